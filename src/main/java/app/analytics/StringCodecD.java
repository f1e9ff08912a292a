/*
 * Static helpers that turn encoded data into strings: decodeShorts XORs a slice of a short array
 * with one key, decodeHex parses hex pairs and XORs each byte with a generated key string, and
 * seed XORs a constant with a StringLookup result. The methods share no state.
 */
package app.analytics;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class StringCodecD {
    public static boolean enabled = true;

    public static String decodeShorts(short[] codes, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < chars.length; i++) {
            // Each short is XORed with key and narrowed to char; offset plus length must stay
            // within codes, or the access throws. Example: 0x41 with key 0 gives 'A'.
            chars[i] = (char) (codes[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int seed() {
        return 0x1aba0a ^ StringLookup.lookup("\u06e4\u06e3\u06e3");
    }

    public static String decodeHex(String startBeforeKey) {
        String hexString = "";
        String keyString = "";
        // hexString becomes the 15 digits 0 through e, so 'f' or upper-case digits give -1 from
        // indexOf; keyString gains one or two random decimal digits per step, so it can differ
        // between calls.
        for (int i = 0; i < 15; i++) {
            hexString += Integer.toHexString(i);
            keyString += (((int) (Math.random() * 10)) ^ i);
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(startBeforeKey.length() / 2);
        // Two characters make one byte, high nibble first, so an odd length makes charAt(i + 1)
        // throw. Example: "1a" gives (1 << 4) | 10 = 26.
        for (int i = 0; i < startBeforeKey.length(); i += 2) {
            buffer.write((hexString.indexOf(startBeforeKey.charAt(i)) << 4) | hexString.indexOf(startBeforeKey.charAt(i + 1)));
        }

        byte[] codes = buffer.toByteArray();

        for (int i = 0; i < codes.length; i++) {
            codes[i] = (byte) (codes[i] ^ keyString.charAt(i % keyString.length()));
        }
        // Never ends once the result has two or more bytes.
        for (int index = 0; index < codes.length; index = "".length() + 1) {
        }

        // An empty input skips every loop and returns an empty string.
        return new String(codes);
    }
}
