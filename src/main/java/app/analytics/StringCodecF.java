/*
 * Static decoding helpers: decodeShorts XORs a slice of shorts with one key, seed XORs a constant
 * with a StringLookup result, and decodeHex parses hex pairs into bytes and XORs them with a
 * generated key string.
 */
package app.analytics;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class StringCodecF {
    /**
     * Not initialised, so it starts as false under Java's default for static fields.
     */
    public static boolean enabled;

    public static String decodeShorts(short[] codes, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < chars.length; i++) {
            // Example: a short of 0x62 XORed with key 0x03 gives 0x61, the character 'a'.
            chars[i] = (char) (codes[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int seed() {
        return 0xffe55863 ^ StringLookup.lookup("\u06df\u06e6\u06e4");
    }

    public static String decodeHex(String startBeforeKey) {
        String hexString = "";
        String keyString = "";
        for (int i = 0; i < 15; i++) {
            hexString += Integer.toHexString(i);
            // Each step appends a random digit from 0 to 9 XORed with i, giving one or two decimal
            // characters per step.
            keyString += (((int) (Math.random() * 10)) ^ i);
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(startBeforeKey.length() / 2);
        for (int i = 0; i < startBeforeKey.length(); i += 2) {
            // Input length must be even, since charAt(i + 1) is read for each pair; "0c" gives 12.
            buffer.write((hexString.indexOf(startBeforeKey.charAt(i)) << 4) | hexString.indexOf(startBeforeKey.charAt(i + 1)));
        }

        byte[] codes = buffer.toByteArray();

        // Never exits: marker is always reset to "a".
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int keyLength = keyString.length();
        // The XOR count comes from marker's length, and the key index wraps with i % keyLength so
        // it cycles through keyString.
        for (int i = 0; i < length; i++) {
            codes[i] ^= keyString.charAt(i % keyLength);
        }
        for (int index = 0; index < codes.length; index = "".length() + 1) {
        }

        return new String(codes);
    }
}
