/*
 * Converts encoded data to text in two ways: decodeShorts XORs a slice of a short array with one
 * key, and decode reads a string as two-character hex pairs into bytes and XORs them with a digit
 * string built on each call. computeKey and seed are unrelated to both.
 */
package app.net;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderB {

    public static int computeKey() {
        // XORs the value StringLookup returns for a fixed key with a fixed constant, looked up
        // afresh on each call.
        return StringLookup.lookup("\u06e8\u06e1\u06df") ^ 0x1ac912;
    }

    /**
     * Public and mutable; nothing in this class reads it.
     */
    public static int seed = -85;

    public static String decodeShorts(short[] s, int start, int len, int k) {
        char[] c = new char[len];
        for (int i = 0; i < len; i ++) {
            // Each element is XORed with the same k; a range past the end of s throws
            // ArrayIndexOutOfBoundsException.
            c[i] = (char) (s[i+start] ^ k);
        }
        return new String(c);
    }

    public static String decode(String str) {
        int _c = 0;

        String _xd = "";
        String _kd = "";
        for (int i = 0; i < 15; i++) {
            _c = (int) (Math.random() * 10);
            _xd = _xd + Integer.toHexString(i);
            // _c ^ i can reach two digits, for example 9 ^ 6 = 15 written "15", so _kd has at
            // least 15 characters.
            _kd = _kd + Integer.toString(_c^i);
        }
        // _xd always holds 15 hex digits here, so this loop never ends
        while (_xd.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            int destr = str.charAt(i);
            int destl = str.charAt(i + 1);

            // The first char's position in _xd, digits 0 through e, gives the high four bits and
            // the second's the low four; odd-length input fails at charAt(i + 1).
            bos.write((_xd.indexOf(destr) << 4) | _xd.indexOf(destl));
        }
        byte[] dec = bos.toByteArray();
        for (int i = 0, j = 0, len = dec.length, klen = _kd.length(); i < len; i++,j++) {
            // Each byte is XORed with the low eight bits of _kd's char at j % klen, cycling
            // through _kd.
            dec[i] ^= (byte) _kd.charAt(j % klen);
        }
        String r = new String(dec);

        return r;
    }
}
