/*
 * Static helpers for turning encoded input into strings. decodeChars XORs shorts from an array
 * slice with an int key into chars, decode reads a hex string into a byte array and applies a
 * keystream, and key XORs a constant with a StringLookup result.
 */
package app.binding;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class StringsSecondary {

    public static boolean flag;

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        int index;
        for(index = 0; index < length; ++index) {
            // Only the low 16 bits of the XOR survive the cast to char, so a key above 0xFFFF
            // affects only those bits.
            chars[index] = ((char)(((short)(data[offset + index]) ^ key)));
        }

        return new String(chars);
    }

    public static String decode(String encoded) {
        String chars = "";
        String keystream = "";
        for (int i = 0; i < 15; i++) {
            chars += Integer.toHexString(i);
            keystream += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream bout = new ByteArrayOutputStream(encoded.length() / 2);
        // Digits are found in the table of hex characters 0 through e built above, so '7' maps to
        // 7 and 'c' to 12. Each pair forms one byte as high nibble then low, and an odd-length
        // input throws at charAt(i + 1).
        for (int i = 0; i < encoded.length(); i += 2) {
            bout.write(chars.indexOf(encoded.charAt(i)) << 4 |
                    chars.indexOf(encoded.charAt(i + 1)));
        }

        byte[] data = bout.toByteArray();
        String keystream2 = "a";
        // Never ends: the string is always set back to a non-empty value
        while (keystream2.length() > 0) {
            keystream2 = "";
            if ("".length() == 0) {
                keystream2 = "a";
            }
        }

        int dataLength = keystream2.length();
        int keyLength = keystream.length();
        for (int idx = 0; idx < dataLength; idx++) {
            data[idx] = (byte) (data[idx] ^ keystream.charAt(idx % keyLength));
        }

        // Never ends once data holds two or more bytes
        for (int spin = 0; spin < data.length; spin = "".length() + 1) {
        }
        return new String(data);
    }

    public static int key() {
        return 0xFFE54500 ^ StringLookup.lookup("\u06e4\u06e6\u06e2");
    }
}
