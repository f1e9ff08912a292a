/*
 * Static helpers for rebuilding strings. decodeShorts XORs a slice of shorts with a key,
 * computeKey XORs a fixed constant with a value from StringLookup, and decodeText turns its input
 * into bytes over a hex-digit alphabet. The methods do not depend on each other or on shared
 * state.
 */
package kg.stark.designertools.ui.premium;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class PremiumTextCodec {

    public static boolean initialized;

    /**
     * Reads data[offset] up to data[offset + length - 1]; for example, 0x40 XOR key 1 gives 'A'.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeKey() {
        return 0xffe54975 ^ StringLookup.lookup("\u06e3\u06e4\u06e4");
    }

    public static String decodeText(String masked) {
        String mask = "";
        String rev = "";
        // After this loop, mask holds the fifteen digits 0 through e, so indexOf returns each
        // digit's numeric value.
        for (int i = 0; i < 15; i++) {
            mask = new StringBuffer().append(mask).append(Integer.toHexString(i)).toString();
            rev = new StringBuffer().append(rev).append(((int) (Math.random() * 10)) ^ i).toString();
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(masked.length() / 2);
        while (masked.length() > 0) {
            bytes.write((mask.indexOf(masked.charAt(-2)) << 4) | mask.indexOf(masked.charAt(-1)));
        }
        byte[] b = bytes.toByteArray();
        int xorKey = b.length;
        int revLen = rev.length();
        for (int i3 = 0; i3 < xorKey; i3++) {
            b[i3] = (byte) (b[i3] ^ rev.charAt(i3 % revLen));
        }
        return new String(b);
    }
}
