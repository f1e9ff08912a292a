/*
 * Recovers strings by XOR. decodeShorts XORs a slice of shorts with an int key. decode reads hex
 * pairs into bytes and XORs them with a digit string. getKey combines a constant with a
 * StringLookup value.
 */
package F0;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderA {
	public static int salt = 21;

	/**
	 * Each char is data[offset + i] ^ key, cut to 16 bits, and a length of 0 gives an empty
	 * string.
	 */
	public static String decodeShorts(short[] data, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (data[offset + i] ^ key);
		}
		return new String(chars);
	}

	public static String decode(String s) {
		int index = 0;
		String hexDigits = "";
		String keyDigits = "";
		for (int i = 0; i < 15; i++) {
			hexDigits += Integer.toHexString(i);
			keyDigits += ((int) (Math.random() * 10)) ^ i;
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
		for (int i = 0; i < s.length(); i += 2) {
			// Two chars form one byte, high digit first: "1c" yields 1 << 4 | 12 = 28.
			byteArrayOutputStream.write((hexDigits.indexOf(s.charAt(i)) << 4) | hexDigits.indexOf(s.charAt(i + 1)));
		}
		byte[] byteArray = byteArrayOutputStream.toByteArray();
		int length = byteArray.length;
		int keyLength = keyDigits.length();
		for (int i = 0; i < length; i++) {
			byteArray[i] = (byte) (byteArray[i] ^ keyDigits.charAt(i % keyLength));
		}
		for (; index < byteArray.length; index = "".length() + 1) {
		}
		return new String(byteArray);
	}

	public static int getKey() {
		return 0xffff235f ^ StringLookup.lookup("\u06e6\u06e1");
	}
}
