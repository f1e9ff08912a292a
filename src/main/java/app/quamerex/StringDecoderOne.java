/*
 * Holds static helpers that decode input. decodeChars XORs shorts with a key, computeKey combines
 * a StringLookup result with a constant, and decode turns hex pairs into bytes and XORs them with
 * a generated key.
 */
package app.quamerex;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoderOne {

    public static boolean enabled = true;

    /**
     * Each output char is the low 16 bits of arr[start + idx] XOR key.
     */
    public static String decodeChars(short[] arr, int start, int length, int key) {
        char[] chars = new char[length];
        for (int idx = 0; idx < length; idx++) {
            chars[idx] = (char) (arr[start + idx] ^ key);
        }
        return new String(chars);
    }

    public static int computeKey() {

        return StringLookup.lookup("\u06e2\u06e1\u06e0") ^ 0xffe54d27;
    }

    public static String decode(String data) {
        String keyAlphabet = "";
        String keySource = "";
        for (int i = 0; i < 15; i++) {
            keyAlphabet += Integer.toHexString(i);
            // keySource changes from call to call, because each of its 15 entries mixes i with
            // Math.random.
            keySource += (i ^ (int) (Math.random() * 10));
        }
        // never ends: keyAlphabet is never empty here
        while (keyAlphabet.length() > 0) {}
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            // Two hex digits make one byte, so "0a" gives 10; input must have an even length.
            int value = keyAlphabet.indexOf(data.charAt(i)) << 4 |
                    keyAlphabet.indexOf(data.charAt(i + 1));
            bos.write(value);
        }
        byte[] encryptedBytes = bos.toByteArray();
        int stringLength = encryptedBytes.length;
        int keyLength = keySource.length();
        for (int i = 0; i < stringLength; i++) {
            // Byte i is XORed with keySource character i % keyLength, so the key repeats over
            // longer data.
            encryptedBytes[i] ^= keySource.charAt(i % keyLength);
        }
        return new String(encryptedBytes);
    }
}
