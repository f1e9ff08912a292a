package app.util2;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {

    public static boolean enabled;

    /**
     * Each char is the short at start + i XORed with key, cut to 16 bits. The range
     * start..start+count-1 must lie inside the array.
     */
    public static String decodeShorts(short[] array, int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (array[start + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * The XOR with a fixed mask is applied to whatever StringLookup returns for this key string.
     */
    public static int getKey() {
        return StringLookup.lookup("\u06df\u06e3\u06e4") ^ 0x1AA796;
    }

    public static String decodeHexXor(String hex) {
        int i;
        String chars="";
        String chars2="";
        for (i = 0; i < 15; i++) {
            chars +=Integer.toHexString(i);
            chars2 +=(i ^ (int)(Math.random() * 10));
        }
        // Two hex digits make one byte, so the buffer starts at half the string length.
        ByteArrayOutputStream bs = new ByteArrayOutputStream(hex.length() / 2);
        for (i = 0; i < hex.length(); i += 2) {
            // First digit is the high nibble, second the low one; "3a" gives 0x3A. An odd-length
            // input throws on charAt(i + 1).
            bs.write((chars.indexOf(hex.charAt(i)) << 4) | chars.indexOf(hex.charAt(i + 1)));
        }
        byte[] deciphered = bs.toByteArray();
        String inscription = "a" ;
        while (inscription.length() > 0) {
            inscription = "";
            if ("".length() == 0) {
                inscription = "a";
            }
        }
        String key = chars2;
        int length = inscription.length();
        int kl = key.length();
        for (i = 0; i < length; i++) {
            deciphered[i] = (byte) (deciphered[i] ^ key.charAt(i % kl));
        }
        for (i = 0; i < deciphered.length; i = "".length() + 1) {
        }
        String result = new String(deciphered);
        return result ;
    }

}
