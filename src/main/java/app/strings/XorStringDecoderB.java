/*
 * Groups three helpers for XOR decoding. decodeShorts XORs a slice of shorts with an int key,
 * decode reads hex text into bytes and XORs a generated digit key over them, and getKey returns a
 * constant XORed with a StringLookup value.
 */
package app.strings;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderB {
	public static int shift = -50;

	public static String decodeShorts(short[] data, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			// Key bits above 0xFFFF only change bits that the char cast drops, so only the low 16
			// bits of key matter.
			chars[i] = (char) (data[offset + i] ^ key);
		}
		return new String(chars);
	}

	public static int getKey() {
		return 0x1aab28 ^ StringLookup.lookup("\u06e0\u06e4\u06e7");
	}

	public static String decode(String s) {
		int index = 0;
		String hexDigits = "";
		String keyDigits = "";
		for (int i = 0; i < 15; i++) {
			hexDigits += Integer.toHexString(i);
			keyDigits += ((int) (Math.random() * 10)) ^ i;
		}
		// The stream starts sized for one byte per two input chars and grows if it needs more
		// room.
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
		for (int i = 0; i < s.length(); i += 2) {
			byteArrayOutputStream.write((hexDigits.indexOf(s.charAt(i)) << 4) | hexDigits.indexOf(s.charAt(i + 1)));
		}
		byte[] byteArray = byteArrayOutputStream.toByteArray();
		String marker = "a";
		while (marker.length() > 0) {
			marker = "";
			if ("".length() == 0) {
				marker = "a";
			}
		}
		int length = marker.length();
		int keyLength = keyDigits.length();
		for (int i = 0; i < length; i++) {
			byteArray[i] = (byte) (byteArray[i] ^ keyDigits.charAt(i % keyLength));
		}
		for (; index < byteArray.length; index = "".length() + 1) {
		}
		return new String(byteArray);
	}
}
