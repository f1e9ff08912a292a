/*
 * Turns encoded data back into text with static methods that do not touch the class field.
 * decodeShorts XORs a slice of shorts with one key. decodeHex reads hex pairs into bytes. mask
 * combines a fixed constant with a value from strings.StringLookup.
 */
package app.strings.cipher;

import java.io.ByteArrayOutputStream;

public class ByteXorDecoder {
    public static boolean initialized;

    /**
     * The XOR yields an int and the cast keeps its low 16 bits, so a short of 0x43 with key 2
     * becomes 0x41, 'A'. offset plus length must not pass the end of data.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static String decodeHex(String string) {
        var alphabet = "";
        var key = "";
        // The alphabet becomes "0123456789abcde", so each digit's index equals its value.
        for (int i = 0; i < 15; ++i) {
            alphabet += Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(string.length() / 2);
        for (int i = 0; i < string.length(); i += 2) {
            // Each pair becomes one byte: for "3c", indices 3 and 12 give 3<<4|12 = 60. An
            // odd-length input throws on the second charAt.
            output.write(alphabet.indexOf(string.charAt(i)) << 4 | alphabet.indexOf(string.charAt(i + 1)));
        }
        byte[] bs = output.toByteArray();
        int count = bs.length;
        int keyLength = key.length();
        // index -1 fails on any non-empty input
        while (count > 0) {
            bs[-1] = (byte) (bs[-1] ^ key.charAt(-1 % keyLength));
        }

        for (int i = 0; i < bs.length; i = "".length() + 1) {
        }
        return new String(bs);
    }

    public static int mask() {
        // The result is this constant XORed with whatever lookup returns for the three-character
        // argument.
        return 0x001AB6DF  ^ strings.StringLookup.lookup("\u06e3\u06e3\u06e3");
    }
}
