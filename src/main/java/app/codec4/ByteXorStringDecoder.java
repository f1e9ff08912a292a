/*
 * Static string decoding helpers. decodeShorts XORs each short in a slice of an array with an
 * integer key and keeps the result as a char. decode parses pairs of hex digits into bytes and
 * XORs each byte with a digit sequence built at random on each call. key combines a StringLookup
 * result for a fixed string with a constant.
 */
package app.codec4;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class ByteXorStringDecoder {
    public static boolean enabled;

    public static int key() {
        return StringLookup.lookup("\u06e1\u06e5\u06e7")  ^ 0x1aaf07;
    }

    /**
     * Reads shorts[start] through shorts[start + len - 1]. A slice that runs past the array throws
     * ArrayIndexOutOfBoundsException, and len 0 yields an empty string. For example, short 0x41
     * with key 0 gives 'A'.
     */
    public static String decodeShorts(short[] shorts, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String data) {
        String charList = "";
        String randomSeq = "";
        // charList becomes the fifteen digits "0123456789abcde". randomSeq appends, for each i,
        // the decimal text of i XOR a random digit from 0 to 9.
        for (int i = 0; i < 15; i++) {
            charList += Integer.toHexString(i);
            randomSeq += (i ^ (int)(Math.random() * 10));
        }
        // charList is never empty, so this never exits
        while (charList.length() > 0) {
        }
        // Each pair of characters becomes one byte: the first digit's index in charList is shifted
        // left four bits and ORed with the second's, so "4a" gives 4<<4 | 10 = 74. An odd-length
        // string throws on the missing second character.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            baos.write((charList.indexOf(data.charAt(i)) << 4) | charList.indexOf(data
                    .charAt(i + 1)));
        }
        byte[] result = baos.toByteArray();

        int len = result.length;
        int rsLen = randomSeq.length();
        for (int i = 0; i < len; i++) {
            result[i] ^= randomSeq.charAt(i % rsLen);
        }
        return new String(result);
    }
}
