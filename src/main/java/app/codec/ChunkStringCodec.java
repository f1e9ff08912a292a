/*
 * Rebuilds strings from encoded data. toChars XORs a slice of a short array with one mask, and
 * decodeHex reads pairs of hex digits into bytes, using a digit table and an XOR string that it
 * builds on every call. getKey mixes a fixed constant with a StringLookup result, and key is a
 * public static field that callers can read or reassign.
 */
package app.codec;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class ChunkStringCodec {
    /**
     * Output char i is array[m+i] ^ mm, for i from 0 to length-1. For example, {0x4A, 0x4B} with m
     * 0, length 2 and mm 2 gives 0x48 and 0x49, which is "HI". A slice that runs past the end of
     * the array throws ArrayIndexOutOfBoundsException.
     */
    public static String toChars(short[] array, int m, int length, int mm) {
        char[] buf = new char[length];
        for (int i=0; i<length; i++) {
            buf[i] = (char)(array[m+i] ^ mm);
        }
        return new String(buf);
    }


    public static int key = 78;
    /**
     * The result is 0x1aaed4 XOR the int that StringLookup.lookup returns for a fixed key. XORing
     * the result with 0x1aaed4 again gives that lookup value back.
     */
    public static int getKey() {
        return 0x1aaed4 ^ StringLookup.lookup("\u06e1\u06df\u06e6");
    }
    public static String decodeHex(String hexString) {
        int mm = 0;
        String chars = "";
        String xor = "";
        // chars becomes the lower-case digits 0 through e, so chars.indexOf of one of those digits
        // is its value. xor joins i ^ r for a random r in 0..9, so its text and length change from
        // call to call.
        for (int i=0; i<15; i++) {
            chars += Integer.toHexString(i);
            xor += i ^ (int)(Math.random() * 10);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hexString.length()/2);
        // Each byte takes two characters, high digit first: "3a" gives (3 << 4) | 10 = 58. An
        // odd-length input throws at charAt(i+1) on its last character.
        for (int i = 0; i< hexString.length(); i+=2) {
            out.write((chars.indexOf(hexString.charAt(i)) << 4) | chars.indexOf(hexString.charAt(i+1)));
        }
        byte[] bytes = out.toByteArray();
        String marker = "a";
        // marker is set back to "a" on every pass, so this loop never ends
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int l = marker.length(); for (int i = 0; i < l; i++)
            bytes[i] ^= xor.charAt(i % xor.length());
        for (int i = 0; i < bytes.length; i = mm  + 1){
        }
        return new String(bytes);
    }
}
