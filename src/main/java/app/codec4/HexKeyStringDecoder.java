/*
 * Holds the same three static helpers as the other decoders. key combines a StringLookup result
 * for a fixed string with a constant. decodeShorts XORs a slice of shorts with an int key into
 * chars. decode turns pairs of hex digits into bytes, then applies an XOR with a digit string
 * rebuilt at random on each call.
 */
package app.codec4;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class HexKeyStringDecoder {
    public static boolean enabled;

    public static int key() {
        return StringLookup.lookup("\u06e4\u06e4\u06df")  ^ 0xffe54594;
    }

    /**
     * Each output char is the low 16 bits of shorts[start + i] ^ key. An empty slice (len 0) gives
     * "", and start + len beyond the array throws ArrayIndexOutOfBoundsException.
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
        // Builds charList as the digits 0 through e, and randomSeq as the concatenated decimal
        // values of i XOR a random digit, so randomSeq can differ between calls.
        for (int i = 0; i < 15; i++) {
            charList += Integer.toHexString(i);
            randomSeq += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        // Two characters make one byte, high nibble first; for "1f" the indexes 1 and 15 give 1<<4
        // | 15 = 31.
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
        // The bytes are turned into text with the platform default charset.
        return new String(data);
    }
}
