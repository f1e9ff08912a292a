/*
 * Rebuilds text in two ways: charsFromShorts XORs a slice of shorts with an int key, and decode
 * reads hex digit pairs into bytes and XORs them with a digit string built during the call.
 */
package app.ads;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoderD {

	public static boolean enabled = false;

	public StringDecoderD() {
	
	}



    /**
     * offset + length must stay within shorts; each char is the low 16 bits of short XOR key, so
     * 0x41 with key 3 gives 'B'.
     */
    public static String charsFromShorts(short shorts[], int offset, int length, int key) {
        char[] c = new char[length];
        for (int x = 0; x < length; x++) {
            c[x] = (char) (shorts[offset + x] ^ key);
        }
        return new String(c);
    }

    public static String decode(java.lang.String enc) {
        java.lang.String tempH = "", keyT = "";

        for (int x = 0; x < 15; x++) {
            tempH += Integer.toHexString(x);

            keyT += (int) (Math.random() * 10) ^ x;
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(enc.length() / 2);

        for (int x = 0; x < enc.length(); x += 2) {
            // The first char of each pair is the high nibble and the second is the low; an
            // odd-length enc makes charAt(x + 1) throw.
            stream.write(tempH.indexOf(enc.charAt(x)) << 4 | tempH.indexOf(enc.charAt(x + 1)));
        }
        byte[] bytes = stream.toByteArray();

        int y = bytes.length;
        int u = keyT.length();
        for (int i = 0; i < y; i++) {
            // keyT holds at least 15 characters, so u is never zero.
            bytes[i] = (byte) (((int) bytes[i]) ^ ((int) keyT.charAt(i % u)));
        }

        // spins forever once the result holds two or more bytes
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        return new java.lang.String(bytes);
    }

    public static int getKey() {
        return 0xffe550ae ^ StringLookup.lookup("\u06e1\u06e5\u06e5");
    }
}
