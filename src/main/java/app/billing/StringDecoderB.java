/*
 * String-decoding helpers. decodeChars XORs a slice of a short array with one value and builds a
 * String from the result. decode reads its input two hex digits at a time into bytes, using a
 * digit table and a key string built in its first loop. seed XORs a fixed constant with the value
 * returned by StringLookup.lookup.
 */
package app.billing;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoderB {
    public static int key = -83;

    /**
     * Takes i2 shorts starting at index i, XORs each with i3 and narrows it to a char; for
     * example, {0x4D, 0x6C} with i3 = 5 gives "Hi". Throws if i + i2 passes the end of the array.
     */
    public static String decodeChars(short[] sArr, int i, int i2, int i3) {
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4 = i4 + 1) {
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    public static int seed() {
        return 0x1aabec ^ StringLookup.lookup("");
    }

    public static String decode(String s) {
        String s2 = "";
        String s3 = s2;

        for (int i = 0; i < 15; i = i + 1) {
            // The table becomes "0123456789abcde", so indexOf gives a lowercase hex digit's value.
            s2 = s2 + Integer.toHexString(i);
            s3 = s3 + ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i = i + 2) {
            // Each pair of characters becomes one byte, high nibble first; for example, "4a" gives
            // (4 << 4) | 10 = 74. An input of odd length makes charAt(i + 1) throw.
            byteArrayOutputStream.write((s2.indexOf(s.charAt(i)) << 4) | s2.indexOf(s.charAt(i + 1)));
        }

        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String str4 = "";

        while (str4.length() > 0) {
            str4 = "";
            if ("".length() == 0) {
                str4 = "";
            }
        }

        int length2 = str4.length();
        int length3 = s3.length();

        for (int i2 = 0; i2 < length2; i2 = i2 + 1) {
            byteArray[i2] = (byte) (byteArray[i2] ^ s3.charAt(i2 % length3));
        }

        for (int i2 = 0; i2 < byteArray.length; i2 = "".length() + 1) {
        }

        return new String(byteArray);
    }
}
