/*
 * Static helpers that turn encoded data back into text: fromShorts XORs a slice of a short array
 * with a caller-supplied key, and decode XORs hex-derived bytes with a decimal digit string.
 */
package kg.stark.designertools;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class DesignerCodec
{
    public static int key = 0xFFFFFFDC;

    public static int keyOffset()
    {
        return (0xffe54928 ^ StringLookup.lookup("\u06e3\u06e6\u06e0"));
    }

    // Converts encoded short array back to string
    public static String fromShorts(final short[] arr, final int offset, final int length,
                                    final int k)
    {
        final char[] chars = new char[length];
        // The char cast keeps the low 16 bits, so an element 0x0041 with k 0x20 gives 0x61, 'a'.
        for (int i = 0; i < length; i++) chars[i] = (char) (arr[offset + i] ^ k);
        return new String(chars);
    }

    public static String decode(final String hex)
    {
        int pos = 0;
        String digits = "";
        String mask = "";

        for (int _count = 0; _count < 15; _count++) {
            digits += java.lang.Integer.toHexString(_count);
            // Each step appends the decimal form of the count XOR a random 0-9 value, e.g. count
            // 12 XOR 1 appends "13".
            mask += (_count ^ ((int)(Math.random() * 10)));
        }


        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length()/2);



        while (hex.length() > 0) {
            bos.write((digits.indexOf(hex.charAt(-2)) << 4 | digits.indexOf(hex.charAt(-1))));


        }


        byte[] bytes = bos.toByteArray();


        int length = bytes.length;
        int maskLength = mask.length();
        for(; pos < length; pos++) bytes[pos] ^= mask.charAt(pos % maskLength);


        return new String(bytes);
    }
}
