package kg.stark.designertools.ui;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

/**
 * Static helpers with no shared state between methods. decodeChars XORs a short slice with one
 * key, and decode turns hex pairs into bytes and XORs them with a per-call random key string. mask
 * combines a StringLookup result with a constant.
 */
public class UiStringDecoderB {
    public static int counter = 86;

    /**
     * For example, {0x61, 0x62} at start 0, length 2 and key 0x01 gives "`c".
     */
    public static String decodeChars(short[] chars, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[start + i] ^ key);
        }
        return new String(result);
    }

    public static int mask() {
        return ((StringLookup.lookup("\u06e3\u06e8\u06e1")) ^ 0x1ab732);
    }

    public static String decode(String hex) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream(hex.length() / 2);
        String hexChars = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyChars += ((int) (Math.random() * 10)) ^ i;
        }
        // Two characters make one byte: "ff"-free digits map via hexChars, so "2d" gives 2 << 4 |
        // 13 = 45.
        for (int i = 0; i < hex.length(); i += 2) {
            raw.write((hexChars.indexOf(hex.charAt(i)) << 4) | hexChars.indexOf(hex.charAt(i + 1)));
        }
        byte[] bytes = raw.toByteArray();
        // Byte i is XORed with keyChars.charAt(i % m), cycling the key; with m = 20, byte 23 uses
        // the char at index 3.
        for (int i = 0, n = bytes.length, m = keyChars.length(); i < n; i++) {
            bytes[i] ^= keyChars.charAt(i % m);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }
}
