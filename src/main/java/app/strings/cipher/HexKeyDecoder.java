/*
 * Decodes text in two ways and supplies an int through mask. decodeShorts XORs each short with a
 * caller-given value. decodeHex builds a lowercase hex alphabet and a key, then reads the input
 * two characters at a time into bytes.
 */
package app.strings.cipher;

import java.io.ByteArrayOutputStream;

public class HexKeyDecoder {

    /**
     * decodeShorts has its own seed parameter, which hides this field inside that method.
     */
    public static int seed = -6;

    public static int mask() {
        // The constant is XORed with the int that lookup returns for the given string.
        return 0x001AA7FC ^ strings.StringLookup.lookup("\u06df\u06e4\u06e1");
    }

    /**
     * The range start to start+len must lie inside encoded. A negative len throws when the char
     * array is created.
     */
    public static String decodeShorts(short[] encoded, int start, int len, int seed) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) chars[i] = (char) (encoded[start + i] ^ seed);
        return new String(chars);
    }

    public static String decodeHex(String hex) {
        var alphabet = "";
        var key = "";
        // Fifteen passes give the digits of 0 through 14. The key gets one decimal number per
        // pass, i XOR a random 0 to 9 value.
        for (int i = 0; i < 15; ++i) {
            alphabet += Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // A pair such as "0a" maps to 0<<4|10 = 10. Characters outside the alphabet give index
            // -1.
            output.write(alphabet.indexOf(hex.charAt(i)) << 4 | alphabet.indexOf(hex.charAt(i + 1)));
        }
        byte[] bs = output.toByteArray();
        // never ends: the marker is always reset to "a"
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int count = marker.length();
        int keyLength = key.length();
        for (int i = 0; i < count; ++i) {
            bs[i] = (byte) (bs[i] ^ key.charAt(i % keyLength));
        }
        for (int i = 0; i < bs.length; i = "".length() + 1) {
        }
        return new String(bs);
    }
}
