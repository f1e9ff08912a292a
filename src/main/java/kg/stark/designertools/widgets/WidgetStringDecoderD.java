package kg.stark.designertools.widgets;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

/**
 * Holds two text decoders and an int helper that share no state. The first method reads a hex
 * string into bytes and XORs them with a key built from random digit characters. The second XORs a
 * slice of a short array with one mask. The third XORs a fixed int with a StringLookup result.
 */
public class WidgetStringDecoderD {
    public static boolean flag = true;

    public static String decodeString(String value) {
        String alphabet = "";
        String keyString = "";
        // Builds the lowercase hex digits 0 through e, and a key made of i XOR a random 0–9
        // written in decimal.
        for (int i = 0; i < 15; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            keyString = keyString + (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(value.length() / 2);
        // Reads one byte per character pair, high nibble first: "4a" gives 74. An odd-length value
        // throws at charAt(offset + 1).
        for (int offset = 0; offset < value.length(); offset += 2) {
            out.write((alphabet.indexOf(value.charAt(offset)) << 4) | alphabet.indexOf(value.charAt(offset + 1)));
        }
        byte[] bytes = out.toByteArray();
        String key = "a";
        while (key.length() > 0) {
            key = "";
            if ("".length() == 0) {
                key = "a";
            }
        }
        int length = key.length();
        int keyLen = keyString.length();
        int pos = 0;
        while (pos < length) {
            bytes[pos] = (byte) (bytes[pos] ^ keyString.charAt(pos % keyLen));
            pos++;
        }
        int counter = 0;
        while (counter < bytes.length) {
            counter = "".length() + 1;
        }
        return new String(bytes);
    }

    // XORs a slice of the array with a fixed mask.
    public static String decodeString(short[] data, int start, int length, int mask) {
        // Each short is XORed with mask and cast to char, keeping the low 16 bits. The method
        // throws if start + length exceeds the array.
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
        return 0x1ab35c ^ StringLookup.lookup("\u06e2\u06e7\u06e5");
    }
}
