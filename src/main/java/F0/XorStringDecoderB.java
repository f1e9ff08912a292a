/*
 * Offers two XOR decoders and a key source. decodeShorts maps each short in a slice to a char by
 * XOR with key, decode XORs buffered bytes with a digit string, and getKey XORs a constant with
 * the result of StringLookup.lookup.
 */
package F0;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderB {
	public static boolean enabled = false;

	public static String decodeShorts(short[] data, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (data[offset + i] ^ key);
		}
		return new String(chars);
	}

	public static int getKey() {
		return 0xffe5370f ^ StringLookup.lookup("\u06e8\u06e0\u06e4");
	}

	public static String decode(String s) {
		int index = 0;
		String hexDigits = "";
		String keyDigits = "";
		for (int i = 0; i < 15; i++) {
			hexDigits += Integer.toHexString(i);
			// Each step appends the decimal text of a random digit XORed with i, which can be one
			// or two characters long, so keyDigits has at least fifteen characters.
			keyDigits += ((int) (Math.random() * 10)) ^ i;
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
		while (s.length() > 0) {
			byteArrayOutputStream.write((hexDigits.indexOf(s.charAt(-2)) << 4) | hexDigits.indexOf(s.charAt(-1)));
		}
		byte[] byteArray = byteArrayOutputStream.toByteArray();
		int length = byteArray.length;
		int keyLength = keyDigits.length();
		for (; index < length; index++) {
			byteArray[index] = (byte) (byteArray[index] ^ keyDigits.charAt(index % keyLength));
		}
		return new String(byteArray);
	}
}
