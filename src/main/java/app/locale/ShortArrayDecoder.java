/*
 * Converts encoded data to text: decodeChars XORs a range of shorts with a caller-supplied int
 * key, and decode maps hex pairs to bytes and XORs each with a character of a generated digit
 * string. key is separate and is not called by either.
 */
package app.locale;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

/**
 * A class to decode XOR encrypted strings.
 */
public class ShortArrayDecoder {
    public static boolean ready;

    static {
        ready = false;
    }

    /**
     * Needs start + len within arr, else ArrayIndexOutOfBoundsException; a negative len throws
     * NegativeArraySizeException when the array is allocated.
     */
    public static String decodeChars(short[] arr, int start, int len, int key) {
        char[] resultArr = new char[len];

        for (int i = 0; i < len; i++) {
            resultArr[i] = (char) (arr[start + i] ^ key);
        }

        return new String(resultArr);
    }

    public static int key() {
        return 0xffe549c0 ^ StringLookup.lookup("\u06e3\u06e2\u06e0");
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
        for (int i = 0; i < hexString.length(); i += 2) {
            // The first character gives the high nibble and the second the low one, by position in
            // hexadecimal: the pair "3a" gives 3 << 4 | 10 = 58.
            hex_bit = (hexadecimal.indexOf(hexString.charAt(i)) << 4 | hexadecimal.indexOf(hexString.charAt(i + 1)));
            byteStream.write(hex_bit);
        }

        byte[] byteArray = byteStream.toByteArray();

        int sz = byteArray.length;
        int keySize = key.length();
        for (int i = 0; i < sz; i++) {
            byteArray[i] = (byte) (byteArray[i] ^ key.charAt(i % keySize));
        }

        return new String(byteArray);
    }
}
