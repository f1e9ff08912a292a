/*
 * String-decoding helpers. decodeChars XORs a slice of a short array with one value and builds a
 * String from the result. decode turns a hex-digit string into bytes and XORs them against a key
 * string built in its first loop. seed XORs a fixed constant with the value returned by
 * StringLookup.lookup.
 */
package app.billing;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoderA {
    public static int key = -67;

    /**
     * Takes i2 shorts starting at index i, XORs each with i3 and narrows it to a char; for
     * example, {0x4D, 0x6C} with i = 0, i2 = 2, i3 = 5 gives "Hi".
     */
    public static String decodeChars(short[] sArr, int i, int i2, int i3) {
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4 = i4 + 1) {
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    public static int seed() {
        return 0xffe5553d ^ StringLookup.lookup("");
    }

    public static String decode(String s) {
        String s2 = "";
        String s3 = s2;

        for (int i = 0; i < 15; i = i + 1) {
            // Appends toHexString(0) through toHexString(14), giving "0123456789abcde", so indexOf
            // maps a lowercase hex digit to its value.
            s2 = s2 + Integer.toHexString(i);
            s3 = s3 + ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        while (s.length() > 0) {
            byteArrayOutputStream.write((s2.indexOf(s.charAt(-2)) << 4) | s2.indexOf(s.charAt(-1)));
        }

        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length2 = byteArray.length;
        int length3 = s3.length();

        for (int i2 = 0; i2 < length2; i2 = i2 + 1) {
            // The key string repeats: byte n is XORed with key char n mod the key length.
            byteArray[i2] = (byte) (byteArray[i2] ^ s3.charAt(i2 % length3));
        }

        return new String(byteArray);
    }
}
