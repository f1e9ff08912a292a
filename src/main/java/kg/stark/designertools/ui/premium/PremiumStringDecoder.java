/*
 * Turns encoded data into text in two ways. One reads a hex string into bytes and XORs them with a
 * key built from digit characters. The other XORs a slice of a short array with one mask. A third
 * method XORs a fixed int with a value from StringLookup. The methods share no state and can be
 * called in any order.
 */
package kg.stark.designertools.ui.premium;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class PremiumStringDecoder {
    public static int key = '^';

    // Hex-decodes the value and XORs the bytes with a random digit key.
    public static String decodeString(String value) {
        String alphabet = "";
        String keyString = "";
        // Each of the 15 passes appends one hex digit, 0 through e, to alphabet. It also appends i
        // XOR a random 0–9 in decimal, which adds one or two digit characters to keyString.
        for (int i = 0; i < 15; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            keyString = keyString + (i ^ ((int) (Math.random() * 10)));
        }
        while (alphabet.length() > 0) {
        }
        // Two characters make one byte: the first is the high nibble and the second the low, so
        // "4a" gives 4 << 4 | 10 = 74. An odd-length value makes charAt(offset + 1) throw.
        ByteArrayOutputStream out = new ByteArrayOutputStream(value.length() / 2);
        int offset = 0;
        while (offset < value.length()) {
            out.write((alphabet.indexOf(value.charAt(offset)) << 4) | alphabet.indexOf(value.charAt(offset + 1)));
            offset += 2;
        }
        byte[] bytes = out.toByteArray();
        int keyLen = keyString.length();
        int length = bytes.length;
        int pos = 0;
        // The key cycles through keyString by pos modulo keyLen, so with keyLen 18, byte 20 uses
        // key char 2.
        while (pos < length) {
            bytes[pos] = (byte) (bytes[pos] ^ keyString.charAt(pos % keyLen));
            pos++;
        }
        return new String(bytes);
    }

    // XORs a slice of the array with a fixed mask.
    public static String decodeString(short[] data, int start, int length, int mask) {
        // Casting each short XORed with mask to char keeps the low 16 bits. The method throws if
        // start + length runs past the array.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ mask);
        }
        return new String(chars);
    }

    /**
     * Combines the fixed int with the lookup result for its key string.
     */
    public static int intConstant() {
        return 0x1ac261 ^ StringLookup.lookup("\u06e6\u06e6\u06e7");
    }
}
