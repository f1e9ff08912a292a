/*
 * String decoding helpers, each static. decodeShorts XORs a range of shorts with an integer key to
 * make chars. decode reads hex digit pairs into bytes and then XORs them with a digit string
 * generated at random per call. key XORs a StringLookup result for a fixed string with a constant.
 */
package app.text2;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class PrefixStringDecoder {
    public static int offset=-76;

    public static int key() {
        return StringLookup.lookup("\u06e5\u06e5\u06e1")  ^ 0x1abe76;
    }

    /**
     * Char i is (char)(shorts[start + i] ^ key). With len 0 the result is empty, and an
     * out-of-range slice throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] shorts, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String data)  {
        int index = 0;
        String charList = "";
        String randomSeq = "";
        // Fifteen passes build charList "0123456789abcde" and a randomSeq of decimal numbers, each
        // being i XOR a random digit.
        for (int i = 0; i < 15; i++) {
            charList += Integer.toHexString(i);
            randomSeq += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
        // A digit pair maps to one byte as (index of first << 4) | index of second, so "2c" gives
        // 32 | 12 = 44.
        for (int i1 = 0; i1 < data.length(); i1 += 2) {
            baos.write((charList.indexOf(data.charAt(i1)) << 4) | charList.indexOf(data
                    .charAt(i1 + 1)));
        }
        byte[] result = baos.toByteArray();
        int len = result.length;
        int rsLen = randomSeq.length();
        // Byte i2 is XORed with the character code of randomSeq at i2 modulo its length, so the
        // sequence repeats for longer data. A '7' in randomSeq contributes 55.
        for (int i2 = 0; i2 < len; i2++) {
            result[i2] ^= randomSeq.charAt(i2 % rsLen);
        }
        // spins forever once result holds more than one byte
        for (; index < result.length; index = "".length() + 1) {
        }
        return new String(result);
    }
}
