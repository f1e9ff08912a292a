/*
 * Restores text from encoded data in two ways. decodeChars XORs a slice of shorts with one key.
 * decode turns hex digit pairs into bytes and XORs them with a key string that cycles along the
 * data. computeKey combines a fixed constant with the int from StringLookup.lookup by XOR.
 */
package app.ui2;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoderFour {
    public static int offset = 67;

    /**
     * Works on length shorts beginning at input[offset]; the char cast keeps only the low 16 bits
     * of each result.
     */
    public static String decodeChars(short[] input, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (input[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int computeKey() {
        return 0x1aaf31 ^ StringLookup.lookup("\u06e1\u06e3\u06e5");
    }

    public static String decode(String enc) {
        String hexCharacters = "";
        String keyTransform = "";
        for (int b = 0; b < 15; b++) {
            hexCharacters = hexCharacters + Integer.toHexString(b);
            int min = 0;
            int max = 10;
            keyTransform = keyTransform + (b ^ ((int) (Math.random() * ((double) (max - min))) + min));
        }
        while (hexCharacters.length() > 0) {
        }
        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream(enc.length() / 2);
        for (int i = 0; i < enc.length(); i += 2) {
            // Each character pair yields one byte, high digit first: '2','b' gives (2 << 4) | 11 =
            // 43.
            bytesOut.write((hexCharacters.indexOf(enc.charAt(i + 0)) << 4) | (hexCharacters.indexOf(enc.charAt(i + 1)) << 0));
        }
        byte[] decoded = bytesOut.toByteArray();
        int s = decoded.length;
        int n = keyTransform.length();
        for (int i = 0; i < s; i++) {
            // i % n walks the key again from its start once the data outgrows it.
            decoded[i] = (byte) ((int) (((long) decoded[i]) ^ ((long) keyTransform.charAt(i % n))));
        }
        return new String(decoded);
    }
}
