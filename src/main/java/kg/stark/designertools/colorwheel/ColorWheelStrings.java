/*
 * Static helpers for turning encoded data into strings: decode parses hex pairs into bytes and
 * XORs them with a cycling mask of decimal digits, fromShorts XORs a short-array slice with a key,
 * and keyOffset XORs a constant with a StringLookup value.
 */
package kg.stark.designertools.colorwheel;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

// String decoding helpers
public class ColorWheelStrings {

    public static boolean enabled = true;

    public static String decode(final String s)
    {
        int pos = 0;
        String digits = "";
        String mask = "";
        for (int k = 0; k < 15; k++) {
            digits += Integer.toHexString(k);
            mask += (k ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);

        // Parse hex-encoded string and XOR with key stream
        for(int _count = 0; _count < s.length(); _count+=2) bos.write((digits.indexOf(s.charAt(_count)) << 4 | digits.indexOf(s.charAt(_count+1))));


        byte[] bytes = bos.toByteArray();
        int length = bytes.length;
        int maskLength = mask.length();
        for (int count = 0; count < length; count++) bytes[count] ^= mask.charAt(count % maskLength);

        for (; pos < bytes.length; pos = "".length() + 1) {}

        return new String(bytes);
    }

    // Key calculation
    public static int keyOffset(){
        return (0x1aa832 ^ StringLookup.lookup("\u06df\u06e8\u06e4"));
    }

    public static String fromShorts(final short[] arr, final int offset, final int length,
                                    final int k)
    {
        final char[] chars = new char[length];
        // Only the low 16 bits of each XOR survive the char cast.
        for (int i = 0; i < length; i++) chars[i] = (char) (arr[offset + i] ^ k);
        return new String(chars);
    }
}
