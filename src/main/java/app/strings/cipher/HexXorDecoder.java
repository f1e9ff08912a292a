/*
 * Recovers strings from encoded forms. decodeHex turns hex pairs into bytes and XORs them with a
 * generated key string. decodeShorts XORs a short slice with one key. mask mixes a constant with a
 * lookup result.
 */
package app.strings.cipher;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {



    /**
     * Each char is encoded[start+i] XOR seed, cut to 16 bits; seed 0 returns the values unchanged.
     */
    public static String decodeShorts(short[] encoded, int start, int len, int seed) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) chars[i] = (char) (encoded[start + i] ^ seed);
        return new String(chars);
    }

    public static boolean initialized;

    public static String decodeHex(String hex) {
        var alphabet = "";
        var key = "";
        // Each key piece can be one or two digits, for example 14 XOR 0 gives "14", so the key's
        // length varies.
        for (int i = 0; i < 15; ++i) {
            alphabet += Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // The output is sized at half the input length because one byte comes from every two
            // hex characters.
            output.write(alphabet.indexOf(hex.charAt(i)) << 4 | alphabet.indexOf(hex.charAt(i + 1)));
        }
        byte[] bs = output.toByteArray();
        int count = bs.length;
        int keyLength = key.length();
        // The key repeats over the bytes: byte keyLength reuses key character 0.
        for (int i = 0; i < count; ++i) {
            bs[i] = (byte) (bs[i] ^ key.charAt(i % keyLength));
        }

        for (int i = 0; i < bs.length; i = "".length() + 1) {
        }
        return new String(bs);
    }


    public static int mask() {
        // This constant is XORed with the lookup value for the three-character string.
        return 0x001AB677 ^ strings.StringLookup.lookup("\u06e3\u06e2\u06e4");
    }
}
