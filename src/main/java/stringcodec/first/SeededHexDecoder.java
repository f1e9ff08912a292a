/*
 * Static helpers that share no state: decodeShorts XORs a slice of shorts with a key into a
 * string, decode combines a hex digit alphabet and a random digit mask with the input, and
 * computeKey XORs a constant with a StringLookup result.
 */
package stringcodec.first;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class SeededHexDecoder {
    public static boolean enabled = true;

    public static String decodeShorts(short[] raw, int offset, int length, int x) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Reads length shorts starting at offset; 0x61 ^ 0 yields 'a'.
            chars[i] = (char) (raw[offset + i] ^ x);
        }
        return new String(chars);
    }

    public static String decode(String input) {
        // Hex digit alphabet "0".."e" (15 digits).
        String encoded = "";
        for (int i = 0; i < 15; i++) {
            encoded += Integer.toHexString(i);
        }
        String mask = "";
        for (int i = 0; i < 15; i++) {
            // The random digit changes the mask on every call; pieces such as 8 ^ 7 = 15 add two
            // characters.
            mask += (((int) (Math.random() * 10)) ^ i);
        }
        ByteArrayOutputStream decoded = new ByteArrayOutputStream(input.length() / 2);
        // For non-empty input, charAt with a negative index throws.
        while (input.length() > 0) {
            decoded.write((encoded.indexOf(input.charAt(-2)) << 4)
                    | encoded.indexOf(input.charAt(-1)));
        }
        byte[] bytes = decoded.toByteArray();
        for (int i = 0, l = bytes.length, ml = mask.length(); i < l; i++) {
            // Each byte is XORed with mask character i % ml.
            bytes[i] ^= mask.charAt(i % ml);
        }
        return new String(bytes);
    }

    public static int computeKey() {
        // The constant is XORed with the value StringLookup gives for this key.
        return 0x1ac1e5 ^ StringLookup.lookup("\u06e6\u06e3\u06e6");
    }
}
