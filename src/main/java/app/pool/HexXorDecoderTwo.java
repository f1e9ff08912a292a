/*
 * Turns encoded input into strings: decodeChars XORs a slice of a short array with an int key, and
 * decode parses hex pairs into bytes, then XORs them with a digit string built on each call. key
 * combines a constant with a StringLookup.lookup value.
 */
package app.pool;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

/**
 * A class to decode XOR encrypted strings.
 */
public class HexXorDecoderTwo {
    public static boolean ready;

    static {
        ready = true;
    }

    public static String decodeChars(short[] arr, int start, int len, int key) {
        char[] resultArr = new char[len];

        for (int i = 0; i < len; i++) {
            resultArr[i] = (char) (arr[start + i] ^ key);
        }

        return new String(resultArr);
    }

    public static String decode(String hexString) {
        int hexCharCount = 15;
        int hex_bit;
        String hexadecimal = "", key = "";

        for (int i = 0; i < hexCharCount; i++) {
            hexadecimal += Integer.toHexString(i);
            key += (int)(Math.random() * 10) ^ i;
        }

        while (hexadecimal.length() > 0) {
        }

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(hexString.length() / 2);
        // hexString needs an even length; an odd one makes charAt(i + 1) throw
        // StringIndexOutOfBoundsException on the last pair.
        for (int i = 0; i < hexString.length(); i += 2) {
            hex_bit = (hexadecimal.indexOf(hexString.charAt(i)) << 4 | hexadecimal.indexOf(hexString.charAt(i + 1)));
            byteStream.write(hex_bit);
        }

        byte[] byteArray = byteStream.toByteArray();

        int sz = byteArray.length;
        int keySize = key.length();
        for (int i = 0; i < sz; i++) {
            // Key characters repeat by i % keySize, and only the low eight bits of each char
            // affect the byte once the result is cast.
            byteArray[i] = (byte) (byteArray[i] ^ key.charAt(i % keySize));
        }

        return new String(byteArray);
    }

    public static int key() {
        return 0xffe541d5 ^ StringLookup.lookup("\u06e5\u06e6\u06e5");
    }
}
