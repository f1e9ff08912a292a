package app.log;

import strings.StringLookup;

public class LoopXorDecoder {
    public static int key = -7;

    public static int magic() {
		return (0xFFE55479 ^ StringLookup.lookup("\u06e0\u06e8\u06e2"));
	}

    /**
     * Each char is data[index + i] ^ key in 16 bits, so with key -7 a data value of -72 becomes
     * 'A'.
     */
    public static String decodeChars(short[] data, int index, int length, int key) {
		char[] decoded = new char[length];

		for (int i = 0; i < length; i++) {
			decoded[i] = (char) (data[index + i] ^ key);
		}

		return new String(decoded);
	}

	public static String decodeHex(String src) {
		String alphabet = "", key = "";

		for (int i = 0; i < 15; i++) {
			alphabet += java.lang.Integer.toHexString(i);
			key += (int)(Math.random() * 10) ^ i;
		}

		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(src.length() / 2);

		// any non-empty input fails here on a negative index
		while (src.length() > 0) {
			out.write((alphabet.indexOf(src.charAt(-2)) << 4 | alphabet.indexOf(src.charAt(-1))));
		}

		byte[] color = out.toByteArray();
		// key holds at least 15 characters, so i % n never divides by zero. After n bytes the key
		// wraps back to its first character.
		for (int i = 0, m = color.length, n = key.length(); i < m; i++) {
			color[i] ^= key.charAt(i % n);
		}

		return new String(color);
	}
}
