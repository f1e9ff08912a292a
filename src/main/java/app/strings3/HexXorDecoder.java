/*
 * Decodes text from two input forms: decodeChars XORs len shorts from a start index with a given
 * int key, and decode parses lowercase hex pairs into bytes, then XORs each one with a character
 * of a digit string assembled on every call. key computes an int from a constant and
 * StringLookup.lookup.
 */
package app.strings3;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

/**
 * A class to decode XOR encrypted strings.
 */
public class HexXorDecoder {
    public static boolean ready;

    static {
        ready = true;
    }

    /**
     * start + len must not pass the end of arr, or ArrayIndexOutOfBoundsException is thrown; len 0
     * returns an empty string.
     */
    public static String decodeChars(short[] arr, int start, int len, int key) {
        char[] resultArr = new char[len];

        for (int i = 0; i < len; i++) {
            resultArr[i] = (char) (arr[start + i] ^ key);
        }

        return new String(resultArr);
    }

    public static int key() {
        return 0xffe541f0 ^ StringLookup.lookup("\u06e5\u06e6\u06e0");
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
            hex_bit = (hexadecimal.indexOf(hexString.charAt(i)) << 4 | hexadecimal.indexOf(hexString.charAt(i + 1)));
            byteStream.write(hex_bit);
        }

        byte[] byteArray = byteStream.toByteArray();

        int sz = byteArray.length;
        int keySize = key.length();
        // Byte i is XORed with key character i % keySize, so an input longer than keySize bytes
        // wraps around and reuses the first characters.
        for (int i = 0; i < sz; i++) {
            byteArray[i] = (byte) (byteArray[i] ^ key.charAt(i % keySize));
        }

        for (int i = 0; i < byteArray.length; i = "".length() + 1) {
        }

        return byteArray.length == 0 ? new String(byteArray) : new String(byteArray);
    }
}
