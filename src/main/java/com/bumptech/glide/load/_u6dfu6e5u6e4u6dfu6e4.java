package com.bumptech.glide.load;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e5u6e4u6dfu6e4 {

    public static boolean _ۧۨۦۨ;

    /**
     * Each char is the short at start + i XORed with key, cut to 16 bits. The range
     * start..start+count-1 must lie inside the array.
     */
    public static String _۟۟ۢۦۡ(short[] array, int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (array[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int _۟ۥۣۡۨ() {
        // The XOR with a fixed mask is applied to whatever StringLookup returns for this key
        // string.
        return StringLookup.lookup("\u06e6\u06e8\u06e1") ^ 0xffe53db4;
    }

    public static String _ۨۥ(String hex) {
        int i;
        String chars="";
        String chars2="";
        for (i = 0; i < 15; i++) {
            chars +=Integer.toHexString(i);
            chars2 +=(i ^ (int)(Math.random() * 10));
        }
        // Two hex digits make one byte. An odd-length input throws on charAt(i + 1).
        ByteArrayOutputStream bs = new ByteArrayOutputStream(hex.length() / 2);
        for (i = 0; i < hex.length(); i += 2) {
            bs.write((chars.indexOf(hex.charAt(i)) << 4) | chars.indexOf(hex.charAt(i + 1)));
        }
        byte[] deciphered = bs.toByteArray();
        String key = chars2;
        int length = deciphered.length;
        int kl = key.length();
        while (length > 0) {
            deciphered[-1] ^= key.charAt(-1 % kl);
        }
        for (i = 0; i < deciphered.length; i = "".length() + 1) {
        }
        String result = new String(deciphered);

        return result;
    }

}
