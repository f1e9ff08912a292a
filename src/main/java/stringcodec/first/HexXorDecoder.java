/*
 * Static decoding helpers with no shared state: decodeShorts XORs shorts into chars, computeKey
 * mixes a constant with a StringLookup result, and decode turns hex digit pairs into bytes masked
 * by random digits. marker is a public static int field, initially 67.
 */
package stringcodec.first;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
    public static int marker = 67;

    public static String decodeShorts(short[] raw, int offset, int length, int x) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // raw[offset + i] ^ x is cast to char, so only its low 16 bits remain; offset + length
            // must not exceed raw.length.
            chars[i] = (char) (raw[offset + i] ^ x);
        }
        return new String(chars);
    }

    public static int computeKey() {
        return 0xdcc5 ^ StringLookup.lookup("\u06e7\u06e2");
    }

    public static String decode(String input) {
        // Hex digit alphabet "0".."e" (15 digits).
        String encoded = "";
        for (int i = 0; i < 15; i++) {
            encoded += Integer.toHexString(i);
        }
        String mask = "";
        for (int i = 0; i < 15; i++) {
            // Each piece is a random digit XORed with i and written in decimal, so the mask's
            // length varies between 15 and 30 characters.
            mask += (((int) (Math.random() * 10)) ^ i);
        }
        // The alphabet is never emptied, so this never terminates.
        while (encoded.length() > 0) {
        }
        ByteArrayOutputStream decoded = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // The pair "3b" becomes (3 << 4) | 11 = 59; a character missing from the alphabet
            // gives index -1.
            decoded.write((encoded.indexOf(input.charAt(i)) << 4)
                    | encoded.indexOf(input.charAt(i + 1)));
        }
        byte[] bytes = decoded.toByteArray();
        for (int i = 0, l = bytes.length, ml = mask.length(); i < l; i++) {
            // i % ml cycles through the mask, so the byte at index ml reuses mask character 0.
            bytes[i] ^= mask.charAt(i % ml);
        }
        return new String(bytes);
    }
}
