/*
 * Static helpers with no shared state: decodeShorts XORs a slice of shorts with a key into chars,
 * computeKey XORs a constant with a StringLookup result, and decode parses hex digit pairs into
 * bytes before masking them with random digits. marker is a public static int field, initially 16.
 */
package stringcodec.second;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class PlainXorDecoder {
    public static String decodeShorts(short[] raw, int offset, int length, int x) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char holds raw[offset + i] ^ x cut to 16 bits; 0x30 ^ 0 gives '0'.
            chars[i] = (char) (raw[offset + i] ^ x);
        }
        return new String(chars);
    }

    public static int computeKey() {
        // The stored constant is XORed with the number StringLookup returns for this key.
        return 0xffe539f6 ^ StringLookup.lookup("\u06e7\u06e7\u06e6");
    }


    public static String decode(String input) {
        // Hex digit alphabet "0".."e" (15 digits).
        String encoded = "";
        for (int i = 0; i < 15; i++) {
            encoded += Integer.toHexString(i);
        }
        String mask = "";
        for (int i = 0; i < 15; i++) {
            // The digits come from Math.random, so two calls build different masks.
            mask += (((int) (Math.random() * 10)) ^ i);
        }
        ByteArrayOutputStream decoded = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // The first digit supplies the high nibble and the second the low one, so "1e" gives
            // (1 << 4) | 14 = 30; the input length must be even.
            decoded.write((encoded.indexOf(input.charAt(i)) << 4)
                    | encoded.indexOf(input.charAt(i + 1)));
        }
        byte[] bytes = decoded.toByteArray();
        // Always reset to "a", so this never terminates.
        String var = "a";
        while (var.length() > 0) {
            var = "";
            if ("".length() == "".length()) {
                var = "a";
            }
        }
        for (int i = 0, l = var.length(), ml = mask.length(); i < l; i++) {
            bytes[i] ^= mask.charAt(i % ml);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int marker = 16;

}
