/*
 * Provides static decoders. decodeHex parses hex pairs into bytes, then XORs each byte with a
 * cycling key built from Math.random digits. decodeShorts XORs a short slice with a fixed key.
 * mask pairs a constant with a value from strings.StringLookup.
 */
package app.strings.cipher;

import java.io.ByteArrayOutputStream;

public class SaltedHexDecoder {

    /**
     * decodeShorts's seed parameter hides this field within that method.
     */
    public static int seed = -39;

    /**
     * A short of 0x61 with seed 0 gives 'a'; with seed 1 it gives 0x60.
     */
    public static String decodeShorts(short[] encoded, int start, int len, int seed) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) chars[i] = (char) (encoded[start + i] ^ seed);
        return new String(chars);
    }

    public static int mask() {
        return 0x001AC903 ^ strings.StringLookup.lookup("\u06e8\u06e1\u06e2");
    }

    public static String decodeHex(String string) {
        var alphabet = "";
        var key = "";
        // After this loop the alphabet holds 15 characters, and the key holds at least 15 digits.
        for (int i = 0; i < 15; ++i) {
            alphabet += Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(string.length() / 2);
        for (int i = 0; i < string.length(); i += 2) {
            // Input must have even length; otherwise charAt(i+1) runs past the end on the last
            // step.
            output.write(alphabet.indexOf(string.charAt(i)) << 4 | alphabet.indexOf(string.charAt(i + 1)));
        }
        byte[] bs = output.toByteArray();
        int count = bs.length;
        int keyLength = key.length();
        // i % keyLength wraps the key index, so inputs longer than the key reuse it from the
        // start.
        for (int i = 0; i < count; ++i) {
            bs[i] = (byte) (bs[i] ^ key.charAt(i % keyLength));
        }

        for (int i = 0; i < bs.length; i = "".length() + 1) {
        }
        return new String(bs);
    }

}
