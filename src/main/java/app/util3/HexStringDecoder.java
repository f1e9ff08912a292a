/*
 * Three static helpers for turning encoded data into strings. key XORs a StringLookup result for a
 * fixed string with a constant. decodeShorts XORs a slice of shorts with an int key into chars.
 * decode parses hex digit pairs into bytes and XORs them with a digit string built at random per
 * call.
 */
package app.util3;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {
    public static boolean enabled;

    public static int key() {
        return StringLookup.lookup("\u06e8\u06e8\u06e4")  ^ 0xffe53605;
    }

    /**
     * Takes len shorts starting at start and XORs each with key into a char. len 0 returns "", and
     * a slice beyond the array throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] shorts, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String str) {
        int index = 0;
        String charList = "";
        String randomSeq = "";
        // The loop leaves charList as the digits "0" through "e" and fills randomSeq with the
        // decimal text of each i XOR a random digit.
        for (int i = 0; i < 15; i++) {
            charList += Integer.toHexString(i);
            randomSeq += (i ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        // Each character pair becomes one byte, high nibble from the first; "a0" gives 10<<4 | 0 =
        // 160, stored as the byte -96.
        for (int i1 = 0; i1 < str.length(); i1 += 2) {
            baos.write((charList.indexOf(str.charAt(i1)) << 4) | charList.indexOf(str
                    .charAt(i1 + 1)));
        }
        byte[] data = baos.toByteArray();
        String tmp = "a";
        // never exits: tmp is set back to "a" on every pass
        while (tmp.length() > 0) {
            tmp = "";
            if ("".length() == 0) {
                tmp = "a";
            }
        }
        int len = tmp.length();
        int rsLen = randomSeq.length();
        for (int i2 = 0; i2 < len; i2++) {
            data[i2] ^= randomSeq.charAt(i2 % rsLen);
        }
        // spins forever once data holds more than one byte
        for (; index < data.length; index = "".length() + 1) {
        }
        // The byte array is decoded to text with the platform default charset.
        return new String(data);
    }
}
