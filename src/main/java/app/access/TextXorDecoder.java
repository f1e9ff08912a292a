/*
 * Holds static helpers that turn encoded data into strings, sharing no state between them.
 * decodeChars XORs a slice of a short array with an int mask. mask() derives such a value by
 * XORing a fixed constant with the result of StringLookup.lookup for a fixed key. decodeText
 * parses hex-digit pairs into bytes and XORs them with a digit pad.
 */
package app.access;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class TextXorDecoder {

    public static boolean enabled = true;

    public static int mask() {
        return 0x1ab680 ^ StringLookup.lookup("\u06e3\u06e6\u06e1");
    }


    /**
     * e is a count, not an end index: characters come from c[s] through c[s+e-1], so s+e past
     * c.length throws ArrayIndexOutOfBoundsException. The char cast keeps the low 16 bits of each
     * XOR, so 0x0041 ^ 1 gives 0x0040, '@'.
     */
    public static String decodeChars(short[] c, int s, int e, int mask) {
        char[] ins = new char[e];
        for (int i = 0; i < e; i++) {
            ins[i] = (char) (c[s + i] ^ mask);
        }
        return new String(ins);
    }

    // Reads the input as pairs of hex digits and XORs the bytes with a pad of random digits.
    public static String decodeText(String str) {


        String KEY_HEX = "";
        String KEY_PAD = "";
        for(int i=0;i<15;i++) {
            KEY_HEX += Integer.toHexString(i);
            KEY_PAD+=(i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream byteOut = new ByteArrayOutputStream(str.length()/2);

        for (int x = 0; x < str.length(); x = x + 2) {
            // Each pair makes one byte, the first digit's index in KEY_HEX as high nibble and the
            // second as low, so "4a" gives 4<<4|10 = 74. An odd-length input throws
            // StringIndexOutOfBoundsException on charAt(x+1).
            int b = (KEY_HEX.indexOf(str.charAt(x))) << 4 | KEY_HEX.indexOf(str.charAt(x+1));
            byteOut.write(b);
        }

        byte[] decoded = byteOut.toByteArray();

        int len = decoded.length;
        int sLen = KEY_PAD.length();
        for(int i=0;i<len; i++) {
            // i % sLen wraps the pad index, so the pad repeats across inputs longer than it.
            decoded[i] ^= KEY_PAD.charAt(i % sLen);
        }

        return new String(decoded);
    }


}
