/*
 * Produces strings from encoded input. decodeChars XORs a chosen run of a short array with an int
 * key, and decode reads a hex string as bytes and XORs them against a digit string built on each
 * call. key derives an int from a constant and StringLookup.lookup.
 */
package app.pool;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

/**
 * A class to decode XOR encrypted strings.
 */
public class XorDecoderThree {
    public static boolean ready;

    static {
        ready = true;
    }

    /**
     * The output has exactly len chars; each element XORed with key keeps only its low 16 bits
     * after the char cast.
     */
    public static String decodeChars(short[] arr, int start, int len, int key) {
        char[] resultArr = new char[len];

        for (int i = 0; i < len; i++) {
            resultArr[i] = (char) (arr[start + i] ^ key);
        }

        return new String(resultArr);
    }

    public static int key() {
        return 0xffe5491e ^ StringLookup.lookup("\u06e3\u06e4\u06e8");
    }

    public static String decode(String hexString) {
        int hexCharCount = 15;
        int hex_bit;
        String hexadecimal = "", key = "";

        for (int i = 0; i < hexCharCount; i++) {
            hexadecimal += Integer.toHexString(i);
            key += (int)(Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(hexString.length() / 2);
        for (int i = 0; i < hexString.length(); i += 2) {
            // A pair such as "1c" becomes 1 << 4 | 12 = 28, and write keeps only the low eight
            // bits of that int.
            hex_bit = (hexadecimal.indexOf(hexString.charAt(i)) << 4 | hexadecimal.indexOf(hexString.charAt(i + 1)));
            byteStream.write(hex_bit);
        }

        byte[] byteArray = byteStream.toByteArray();

        int sz = byteArray.length;
        int keySize = key.length();
        for (int i = 0; i < sz; i++) {
            byteArray[i] = (byte) (byteArray[i] ^ key.charAt(i % keySize));
        }

        for (int i = 0; i < byteArray.length; i = "".length() + 1) {
        }

        return byteArray.length == 0 ? new String(byteArray) : new String(byteArray);
    }
}
