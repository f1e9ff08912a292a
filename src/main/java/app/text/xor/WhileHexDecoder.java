/*
 * Converts short arrays or hex text to strings with XOR through static methods that share no
 * state. xorChars XORs count entries from start with key and casts each to a char; decode maps
 * digit pairs to bytes, XORs each with a key char chosen by index, and builds a String.
 */
package app.text.xor;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class WhileHexDecoder {
    public static int offset = -52;

    public static String xorChars(short[] src, int start, int count, int key){
        char[] out = new char[count];
        for(int i = 0; i < count; i++){
            out[i] = (char)(src[start + i] ^ key);
        }
        return new String(out);
    }

    public static int key() {
        return 0xFFE5377E ^ StringLookup.lookup("\u06e8\u06df\u06e3");
    }

    public static String decode(String hex) {
        String digits = "";
        String keyDigits = "";
        // Each call appends fresh random values to keyDigits, so its characters differ between
        // calls.
        for (int i = 0; i < 15; i++) { digits += Integer.toHexString(i); keyDigits += (int) (Math.random() * 10) ^ i; }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);

        // Reads at negative offsets, so any non-empty input throws StringIndexOutOfBoundsException
        while( hex.length() > 0 ){
            int value = (digits.indexOf(hex.charAt(-2)) << 4 | digits.indexOf(hex.charAt(-1)));
            stream.write(value);
        }
        byte[] bytes = stream.toByteArray();
        int index = bytes.length;
        int keyLength = keyDigits.length();
        // Byte i uses key char i % keyLength.
        while (index > 0) { index--; bytes[index] ^= keyDigits.charAt(index % keyLength); }
        return new String(bytes);
    }
}
