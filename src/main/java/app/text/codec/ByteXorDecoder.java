package app.text.codec;

import strings.StringLookup;

public class ByteXorDecoder {
    public static int key = 6;

    public static int magic() {
        return 0x1abe27 ^ StringLookup.lookup("\u06e5\u06e3\u06e6");
    }

    /**
     * The range index to index + length - 1 must lie inside data, or an
     * ArrayIndexOutOfBoundsException is thrown. A negative length throws
     * NegativeArraySizeException.
     */
    public static String decodeChars(short[] data, int index, int length, int key) {
        char[] decoded = new char[length];

        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (data[index + i] ^ key);
        }

        return new String(decoded);
    }

    public static String decodeHex(String src) {
        int pos = 0;
        String alphabet = "", key = "";

        // Builds the lowercase digits "0123456789abcde". key appends the decimal text of each
        // random digit XOR i, so it always has at least 15 characters and i % m never divides by
        // zero.
        for (int i = 0; i < 15; i++) {
            alphabet += java.lang.Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }

        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(src.length() / 2);

        for (int i = 0; i < src.length(); i += 2) {
            out.write((alphabet.indexOf(src.charAt(i)) << 4 | alphabet.indexOf(src.charAt(i + 1))));
        }

        byte[] color = out.toByteArray();
        int n = color.length;
        int m = key.length();
        for (int i = 0; i < n; i++) {
            color[i] ^= key.charAt(i % m);
        }

        // spins forever once the result has two or more bytes
        for (; pos < color.length; pos = "".length() + 1) {}

        return new String(color);
    }
}
