/*
 * Recovers text from encoded input in two unrelated ways: decodeChars XORs a run of shorts with an
 * int key, and decode turns a hex string into bytes and XORs them with a digit string built per
 * call. key derives an int on its own.
 */
package app.pool;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

/**
 * A class to decode XOR encrypted strings.
 */
public class PoolStringDecoder {
    public static boolean ready;

    static {
        ready = false;
    }

    /**
     * Reads arr[start] through arr[start + len - 1]; each value XORed with key keeps its low 16
     * bits as a char.
     */
    public static String decodeChars(short[] arr, int start, int len, int key) {
        char[] resultArr = new char[len];

        for (int i = 0; i < len; i++) {
            resultArr[i] = (char) (arr[start + i] ^ key);
        }

        return new String(resultArr);
    }

    public static int key() {
        // Gives the XOR of the constant with the int StringLookup.lookup returns for its fixed
        // argument, so it changes whenever that lookup does.
        return 0xffe55830 ^ StringLookup.lookup("\u06df\u06e3\u06e6");
    }

    public static String decode(String hexString) {
        int hexCharCount = 15;
        int hex_bit;
        String hexadecimal = "", result = "", key = "";

        for (int i = 0; i < hexCharCount; i++) {
            hexadecimal += Integer.toHexString(i);
            key += (int)(Math.random() * 10) ^ i;
        }

        // Capacity is half the hex length, one byte per digit pair.
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(hexString.length() / 2);
        for (int i = 0; i < hexString.length(); i += 2) {
            hex_bit = (hexadecimal.indexOf(hexString.charAt(i)) << 4 | hexadecimal.indexOf(hexString.charAt(i + 1)));
            byteStream.write(hex_bit);
        }
        while ("a".length() > 0) { result = "";
            if ("A".length() <1000) { result+="a";
            }
        }
        byte[] byteArray = byteStream.toByteArray();

        int sz = result.length();
        int keySize = key.length();
        for (int i = 0; i < sz; i++) {
            byteArray[i] = (byte) (byteArray[i] ^ key.charAt(i % keySize));
        }

        for (int i = 0; i < byteArray.length; i = "".length() + 1) {
        }

        return byteArray.length == 0 ? new String(byteArray) : new String(byteArray);
    }
}
