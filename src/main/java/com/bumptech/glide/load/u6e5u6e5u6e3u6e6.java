package com.bumptech.glide.load;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class u6e5u6e5u6e3u6e6 {

    /**
     * Starts true, unlike the matching flags in the other classes.
     */
    public static boolean ۦۤۨۧ = true;

    /**
     * Each char is the short at start + i XORed with key, cut to 16 bits. The range
     * start..start+count-1 must lie inside the array.
     */
    public static String _ۣ۟ۤۨۤ(short[] array, int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (array[start + i] ^ key);
        }
        return new String(chars);
    }

    public static String _۟۠۟ۧۦ(String hex) {
        int i;
        String chars="";
        String chars2="";
        for (i = 0; i < 15; i++) {
            chars +=Integer.toHexString(i);
            chars2 +=(i ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(hex.length() / 2);
        // Pairs of hex digits become one byte each, high nibble first.
        for (i = 0; i < hex.length(); i += 2) {
            bs.write((chars.indexOf(hex.charAt(i)) << 4) | chars.indexOf(hex.charAt(i + 1)));
        }
        byte[] deciphered = bs.toByteArray();
        String key = chars2;
        int kl = key.length();
        // The key repeats every kl chars. With kl 15, byte 15 uses key char 0 again.
        for (i = 0; i < deciphered.length; i++) {
            deciphered[i] = (byte) (deciphered[i] ^ key.charAt(i % kl));
        }
        for (i = 0; i < deciphered.length; i = "".length() + 1) {
        }
        String result = new String(deciphered);
        return result;
    }

    public static int _ۢ۟ۧ۠() {
        return StringLookup.lookup("\u06e1\u06e4\u06e2") ^ 0xffe550d8;
    }

}
