/*
 * Static helpers that turn encoded data into strings: decodeShorts XORs each short in a slice with
 * a key, decode reads hex digit pairs into bytes and XORs them with a random digit mask, and
 * computeKey combines a constant with a StringLookup result. The methods share no state and can be
 * called in any order.
 */
package app.mockup.ui;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderAlt {
    /**
     * Indices offset through offset + length - 1 must lie inside raw; each char is the low 16 bits
     * of raw[offset + i] ^ x, so 0x48 with x = 0 gives 'H'.
     */
    public static String decodeShorts(short[] raw, int offset, int length, int x) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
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
        // Each of the 15 pieces is the decimal text of a random digit 0..9 XORed with i, so a
        // piece has one or two characters and the mask changes from call to call.
        String mask = "";
        for (int i = 0; i < 15; i++) {
            mask += (((int) (Math.random() * 10)) ^ i);
        }
        // The alphabet is never emptied, so this never terminates.
        while (encoded.length() > 0) {
        }
        ByteArrayOutputStream decoded = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // The first digit's alphabet index is the high nibble and the second's the low one, so
            // "2a" gives (2 << 4) | 10 = 42; an odd-length input makes charAt(i + 1) throw.
            decoded.write((encoded.indexOf(input.charAt(i)) << 4)
                    | encoded.indexOf(input.charAt(i + 1)));
        }
        byte[] bytes = decoded.toByteArray();
        for (int i = 0, l = bytes.length, ml = mask.length(); i < l; i++) {
            // The mask repeats over the bytes through i % ml.
            bytes[i] ^= mask.charAt(i % ml);
        }
        return new String(bytes);
    }

    public static int computeKey() {
        // The result is the constant XORed with whatever StringLookup returns for this key.
        return 0x1abe22 ^ StringLookup.lookup("\u06e5\u06e5\u06df");
    }

    public static boolean enabled = true;

}
