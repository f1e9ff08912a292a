/*
 * Holds static helpers that turn encoded input into text. decodeChars XORs a slice of shorts with
 * a key, computeKey XORs a fixed constant with a StringLookup result, and decode parses hex-digit
 * pairs into bytes and XORs them with a generated digit string.
 */
package app.colorpicker2;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoderSix {
    public static int shift = -68;

    /**
     * Reads arr[start] through arr[start + length - 1]; for example, 0x41 XOR key 0x20 gives 0x61.
     * A length of 0 gives an empty string.
     */
    public static String decodeChars(short[] arr, int start, int length, int key) {
        char[] chars = new char[length];
        for (int idx = 0; idx < length; idx++) {
            chars[idx] = (char) (arr[start + idx] ^ key);
        }
        return new String(chars);
    }

    public static int computeKey() {
        return 0xffe539f6 ^ StringLookup.lookup("\u06e7\u06e7\u06e5");
    }

    public static String decode(String data) {
        String keyAlphabet = "";
        String keySource = "";
        // keyAlphabet becomes the 15 hex digits 0 to e. Each keySource entry is i XOR a random 0
        // to 9, written in decimal; for example, 12 XOR 3 appends "15".
        for (int i = 0;i < 15;i ++) {
            keyAlphabet += Integer.toHexString(i);
            keySource += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            // For example, "3c" gives 3 << 4 | 12 = 60. A digit missing from keyAlphabet yields
            // -1, and write keeps only the low 8 bits. An odd-length input throws at charAt(i +
            // 1).
            int value = keyAlphabet.indexOf(data.charAt(i)) << 4 |
                    keyAlphabet.indexOf(data.charAt(i + 1));
            bos.write(value);
        }
        byte[] encryptedBytes = bos.toByteArray();
        int pos = 0;
        String marker = "a";
        // never ends: marker is always reset to "a"
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int stringLength = marker.length();
        int keyLength = keySource.length();
        for (int i = 0; i < stringLength; i++) {
            // XORs with the character code of a keySource digit (48 to 57), cycling through the
            // key.
            encryptedBytes[i] ^= keySource.charAt(i % keyLength);
        }
        for (; pos < encryptedBytes.length; pos = "".length() + 1) {}
        return new String(encryptedBytes);
    }
}
