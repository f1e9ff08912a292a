/*
 * Three static helpers that share no state. decodeShorts XORs a slice of a short array with one
 * mask. decryptHex parses hex pairs into bytes and applies a digit key. computeKey combines a
 * constant with a StringLookup result.
 */
package app.seekbar.layout;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class StringDecryptorA {
    public static boolean flag;

    /**
     * Output char i is data[offset + i] ^ mask, so offset + count must stay within the array. For
     * example, 0x41 ^ 0x01 yields 0x40.
     */
    public static String decodeShorts(short[] data, int offset, int count, int mask) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (data[offset + index] ^ mask);
        }
        return new String(chars);
    }

    // Turns a hex string into bytes and XORs them with a digit key built at call time.
    public static String decryptHex(String hex) {
        int position = 0;
        String hexDigits = "";
        String keyDigits = "";
        // hexDigits ends as the fifteen characters 0 through e. Each keyDigits step appends, in
        // decimal, a random 0 to 9 XORed with the index, so a step can add two characters and the
        // key differs per call.
        for (int index = 0; index < 15; index++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(index)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((int) (Math.random() * 10) ^ index).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        // Each pair forms one byte, with the first char as the high nibble. A char outside
        // hexDigits gives indexOf -1, and an odd-length input throws on charAt(index + 1).
        for (int index = 0; index < hex.length(); index += 2) {
            stream.write(hexDigits.indexOf(hex.charAt(index)) << 4 | hexDigits.indexOf(hex.charAt(index + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = keyDigits.length();
        // Byte i is XORed with the char code at i modulo the key length, so the key repeats over
        // long input.
        for (int index = 0; index < length; index++) {
            bytes[index] ^= keyDigits.charAt(index % keyLength);
        }
        for (; position < bytes.length; position = "".length() + 1) {}
        return new String(bytes);
    }

    // Mixes a fixed constant with a value from StringLookup.
    public static int computeKey() {
        return 0x1ac237 ^ StringLookup.lookup("\u06e6\u06e5\u06e8");
    }
}
