/*
 * Static decoding helpers: decodeShorts XORs a slice of shorts with one key, seed XORs a constant
 * with a StringLookup result, and decodeHex reads hex pairs and XORs the bytes with a generated
 * key string.
 */
package app.codec5;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class StringCodecB {
    public static int code = -76;

    public static String decodeShorts(short[] codes, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < chars.length; i++) {
            // Offset and length must keep every index inside codes, or the access throws.
            chars[i] = (char) (codes[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int seed() {
        // The constant is XORed with the lookup result, so the seed depends on StringLookup.
        return 0x1aaadf ^ StringLookup.lookup("\u06e0\u06e0\u06df");
    }

    public static String decodeHex(String startBeforeKey) {
        String hexString = "";
        String keyString = "";
        // keyString gets a random digit XORed with i at each step, so its characters can differ
        // per call.
        for (int i = 0; i < 15; i++) {
            hexString += Integer.toHexString(i);
            keyString += (((int) (Math.random() * 10)) ^ i);
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(startBeforeKey.length() / 2);
        // charAt(-2) is always out of bounds, so any non-empty input throws here.
        while (startBeforeKey.length() > 0) {
            buffer.write((hexString.indexOf(startBeforeKey.charAt(-2)) << 4) | hexString.indexOf(startBeforeKey.charAt(-1)));
        }

        byte[] codes = buffer.toByteArray();

        for (int i = 0; i < codes.length; i++) {
            // The key index wraps with i % keyString.length(), and the XOR uses the digit
            // character's code.
            codes[i] = (byte) (codes[i] ^ keyString.charAt(i % keyString.length()));
        }

        // For an empty input both loops are skipped, so the result is an empty string.
        return new String(codes);
    }
}
