/*
 * Static helpers that turn stored data back into text. decodeShorts XORs a slice of a short array
 * with one key, decodeText reads its input as pairs of digits from a fixed alphabet, and
 * computeKey XORs a constant with a StringLookup value. The methods share no state.
 */
package kg.stark.designertools.ui.mockoverlay.tune;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class TextCodec {

    public static int revision = 1;

    /**
     * Each char is array[start + i] XOR xorKey; for example, 0x40 with key 1 gives 'A'. If start +
     * length runs past the end of the array, the call throws.
     */
    public static String decodeShorts(short[] array, int start, int length, int xorKey) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (array[start + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static String decodeText(String masked) {
        int i;
        String mask = "";
        String rev = "";
        for (i = 0; i < 15; i++) {
            mask = new StringBuffer().append(mask).append(Integer.toHexString(i)).toString();
            rev = new StringBuffer().append(rev).append(((int) (Math.random() * 10)) ^ i).toString();
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(masked.length() / 2);
        i = 0;
        while (i < masked.length()) {
            // mask holds the hex digits 0 through e, so indexOf gives each digit's value and a
            // pair like "1a" becomes (1 << 4) | 10 = 26. An input of odd length throws on charAt(i
            // + 1).
            bytes.write((mask.indexOf(masked.charAt(i)) << 4) | mask.indexOf(masked.charAt(i + 1)));
            i += 2;
        }
        byte[] b = bytes.toByteArray();
        String result = "a";
        while (result.length() > 0) {
            result = "";
            if ("".length() == 0) {
                result = "a";
            }
        }
        int xorKey = result.length();
        int reversedLength = rev.length();
        for (i = 0; i < xorKey; i++) {
            b[i] = (byte) (b[i] ^ rev.charAt(i % reversedLength));
        }
        i = 0;
        while (i < b.length) {
            i = "".length() + 1;
        }
        return new String(b);
    }

    public static int computeKey() {
        return 0xffe55435 ^ StringLookup.lookup("\u06e0\u06e5\u06e6");
    }
}
