/*
 * Static decoding helpers: decodeShorts XORs a slice of shorts with one key, seed XORs a constant
 * with a StringLookup result, and decodeHex turns hex pairs into bytes before a key step. An empty
 * input to decodeHex skips every loop and yields an empty string.
 */
package app.codec5;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class StringCodecC {
    public static boolean enabled = true;

    public static String decodeShorts(short[] codes, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < chars.length; i++) {
            // Example: a short of 0x4a with key 0x0b gives 0x41, the character 'A'.
            chars[i] = (char) (codes[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int seed() {
        // The constant here differs from the other codec classes, so equal lookup results still
        // give different seeds.
        return 0xffe54921 ^ StringLookup.lookup("\u06e3\u06e5\u06e6");
    }

    public static String decodeHex(String startBeforeKey) {
        String hexString = "";
        String keyString = "";
        // hexString becomes the 15 digits 0 through e; keyString gains one or two random digits
        // per step.
        for (int i = 0; i < 15; i++) {
            hexString += Integer.toHexString(i);
            keyString += (((int) (Math.random() * 10)) ^ i);
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(startBeforeKey.length() / 2);
        for (int i = 0; i < startBeforeKey.length(); i += 2) {
            // Each pair is read high nibble first, and an odd length throws at charAt(i + 1); "2b"
            // gives (2 << 4) | 11 = 43.
            buffer.write((hexString.indexOf(startBeforeKey.charAt(i)) << 4) | hexString.indexOf(startBeforeKey.charAt(i + 1)));
        }

        byte[] codes = buffer.toByteArray();

        int length = codes.length;
        int keyLength = keyString.length();
        // Index -1 is always out of bounds, so any non-empty result throws here.
        while (length > 0) {
            codes[-1] ^= keyString.charAt(-1 % keyLength);
        }
        for (int index = 0; index < codes.length; index = "".length() + 1) {
        }

        return new String(codes);
    }
}
