/*
 * Static string helpers that share no state between methods. decodeChars rebuilds text from a
 * slice of shorts with one XOR key. decode builds a hex digit table and a random key string on
 * each call before working through its hex argument. mask mixes a StringLookup value with a fixed
 * constant.
 */
package kg.stark.designertools.overlays;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class OverlayStringDecoder {
    public static boolean flag;

    /**
     * Each output char is chars[start + i] XOR key, cut to 16 bits; for example {0x48, 0x49} with
     * key 0x20 gives "hi". A start + length past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] chars, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[start + i] ^ key);
        }
        return new String(result);
    }

    public static String decode(String hex) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream(hex.length() / 2);
        String hexChars = "";
        String keyChars = "";
        // hexChars becomes "0123456789abcde", one lowercase digit for each i from 0 to 14, so
        // indexOf on a digit returns its value.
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

    public static int mask() {
        return ((StringLookup.lookup("\u06e7\u06e1\u06e2")) ^ 0xFFE53A89);
    }
}
