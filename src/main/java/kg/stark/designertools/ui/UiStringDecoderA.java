/*
 * Static helpers that share no state between methods. decodeChars rebuilds a String from shorts
 * XORed with one key, mask XORs a StringLookup value with a constant, and decode sets up a hex
 * digit table and a random key string per call before walking its argument.
 */
package kg.stark.designertools.ui;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class UiStringDecoderA {
    public static int counter = 19;

    /**
     * Output length equals length; each char is (char) (chars[start + i] ^ key), so a key of 0
     * copies the shorts unchanged.
     */
    public static String decodeChars(short[] chars, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[start + i] ^ key);
        }
        return new String(result);
    }

    public static int mask() {
        return ((StringLookup.lookup("\u06e4\u06e0\u06e2")) ^ 0x1ab9b6);
    }

    public static String decode(String hex) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream(hex.length() / 2);
        String hexChars = "";
        String keyChars = "";
        // Appends Integer.toHexString(i) for i from 0 to 14, so indexOf('c') is 12, and appends a
        // random digit XOR i to keyChars.
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyChars += ((int) (Math.random() * 10)) ^ i;
        }
        // Any non-empty input fails here with an index exception.
        while (hex.length() > 0) {
            raw.write((hexChars.indexOf(hex.charAt(-2)) << 4) | hexChars.indexOf(hex.charAt(-1)));
        }
        byte[] bytes = raw.toByteArray();
        for (int i = 0, n = bytes.length, m = keyChars.length(); i < n; i++) {
            bytes[i] ^= keyChars.charAt(i % m);
        }
        return new String(bytes);
    }
}
