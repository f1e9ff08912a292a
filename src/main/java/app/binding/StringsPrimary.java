/*
 * Static helpers that turn encoded input into strings. decodeChars XORs a slice of a short array
 * with an int key, decode parses a hex string into bytes and XORs them against a keystream, and
 * key combines a constant with a StringLookup result.
 */
package app.binding;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class StringsPrimary {

    public static int key() {
        // XORs the fixed constant with the int that StringLookup returns for the given key string.
        return 0x1AB21A ^ StringLookup.lookup("\u06e2\u06df\u06e3");
    }

    public static int seed = -93;

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        int index;
        for(index = 0; index < length; ++index) {
            // Each short is XORed with key and narrowed to a char, keeping the low 16 bits; for
            // example 0x0041 with key 0x0001 gives 0x0040.
            chars[index] = ((char)(((short)(data[offset + index]) ^ key)));
        }

        return new String(chars);
    }

    public static String decode(String encoded) {
        String chars = "";
        String keystream = "";
        int i = 0;
        while (i < 15) {
            chars += Integer.toHexString(i);
            int val = ((int) (Math.random() * 10.0)) ^ i;
            keystream += val;
            ++i;
        }

        // Each pair of characters becomes one byte, the first as the high nibble and the second as
        // the low, so "1a" gives 1<<4 | 10 = 26. An odd-length input makes charAt(pos + 1) throw
        // StringIndexOutOfBoundsException.
        ByteArrayOutputStream bout = new ByteArrayOutputStream(encoded.length() / 2);
        int pos = 0;
        while (pos < encoded.length()) {
            int hi = chars.indexOf(encoded.charAt(pos));
            int lo = chars.indexOf(encoded.charAt(pos + 1));
            bout.write((hi << 4) | lo);
            pos += 2;
        }

        byte[] data = bout.toByteArray();
        int dataLength = data.length;
        int keyLength = keystream.length();
        for (int idx = 0; idx < dataLength; ++idx) {
            data[idx] = (byte) (data[idx] ^ keystream.charAt(idx % keyLength));
        }

        // Never ends once data holds two or more bytes
        for (int spin = 0; spin < data.length; spin = "".length() + 1) {
        }
        return new String(data);
    }
}
