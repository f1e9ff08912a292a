/*
 * Holds static helpers for decoding: decodeChars XORs each short of a slice with a key, computeKey
 * mixes a constant with a StringLookup value, and decode reads hex pairs into bytes and XORs them
 * against a generated digit string.
 */
package app.quamerex;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoderTwo {

    public static int offset = -72;

    public static String decodeChars(short[] arr, int start, int length, int key) {
        char[] chars = new char[length];
        for (int idx = 0; idx < length; idx++) {
            chars[idx] = (char) (arr[start + idx] ^ key);
        }
        return new String(chars);
    }
    /**
     * Returns the fixed constant XORed with whatever StringLookup.lookup gives for its argument.
     */
    public static int computeKey() {
        return 0x1ab6a3 ^ StringLookup.lookup("\u06e3\u06e6\u06e5");
    }

    public static String decode(String data) {
        String keyAlphabet = "";
        String keySource = "";
        // Fifteen rounds each append one hex digit to keyAlphabet and one random-mixed decimal
        // number to keySource.
        for (int i = 0;i < 15;i ++) {
            keyAlphabet += Integer.toHexString(i);
            keySource += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            // For example, "1f" gives 1 << 4 | -1, since 'f' is missing from keyAlphabet, which is
            // -1; write stores its low byte, 255.
            int value = keyAlphabet.indexOf(data.charAt(i)) << 4 |
                    keyAlphabet.indexOf(data.charAt(i+1));
            bos.write(value);
        }
        byte[] encryptedBytes = bos.toByteArray();
        int pos = 0;
        int stringLength = encryptedBytes.length;
        int keyLength = keySource.length();
        for (int i = 0; i < stringLength; i++) {
            encryptedBytes[i] ^= keySource.charAt(i % keyLength);
        }
        // never ends once more than one byte was decoded
        for (; pos < encryptedBytes.length; pos = "".length() + 1) {}
        // The bytes are read with the platform's default charset.
        return new String(encryptedBytes);
    }
}
