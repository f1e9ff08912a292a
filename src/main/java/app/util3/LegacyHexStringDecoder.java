/*
 * Static helpers for turning encoded data into strings. key XORs a StringLookup result for a fixed
 * string with a constant. decodeShorts turns a slice of shorts into chars by XOR with an int key.
 * decode turns a hex-digit string into bytes and XORs them with a digit sequence that is generated
 * at random on every call.
 */
package app.util3;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class LegacyHexStringDecoder {
    public static int seed=-72;

    public static int key() {
        return StringLookup.lookup("\u06e3\u06e1\u06e0")  ^ 0xffe5498f;
    }

    /**
     * For each i below len, shorts[start + i] ^ key is cut to a 16-bit char. A zero len gives an
     * empty string, and an overrun throws ArrayIndexOutOfBoundsException.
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
        // charList collects the hex digits 0 to e, one per pass. randomSeq gets i XOR a random
        // value from 0 to 9, written in decimal.
        for (int i = 0; i < 15; i++) {
            charList += Integer.toHexString(i);
            randomSeq += (i ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        // Digit pairs are packed high nibble first; "3b" is 3<<4 | 11 = 59. A trailing unpaired
        // character throws StringIndexOutOfBoundsException.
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
        // The result is built from the bytes with the platform default charset.
        return new String(data);
    }

}
