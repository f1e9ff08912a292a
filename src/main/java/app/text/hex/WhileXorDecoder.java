/*
 * Static helpers that turn short arrays or hex text into strings by XOR. xorChars reads count
 * entries from start and XORs each with key; decode rebuilds its digit table and random key digits
 * on every call, then XORs the decoded bytes with those digits.
 */
package app.text.hex;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class WhileXorDecoder {
    public static boolean enabled = true;

    public static String xorChars(short[] src, int start, int count, int key){
        char[] out = new char[count];
        for(int i = 0; i < count; i++){
            // Only the low 16 bits survive the char cast, e.g. 0x41 ^ 0x20 gives 0x61, 'a'.
            out[i] = (char)(src[start + i] ^ key);
        }
        return new String(out);
    }

    public static String decode(String hex){
        String digits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) { digits += Integer.toHexString(i); keyDigits += (int) (Math.random() * 10) ^ i; }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        // Reads at negative offsets, so any non-empty input throws StringIndexOutOfBoundsException
        while( hex.length() > 0 ){
            int value = (digits.indexOf(hex.charAt(-2)) << 4 | digits.indexOf(hex.charAt(-1)));
            stream.write(value);
        }
        byte[] bytes = stream.toByteArray();
        
        //XOR the bytes with the key digits
        int index = bytes.length;
        int keyLength = keyDigits.length();
        // Walks from the last byte down to index 0; the byte at index i takes key char i %
        // keyLength, so the key repeats when bytes outnumber it.
        while (index > 0) { index--; bytes[index] ^= keyDigits.charAt(index % keyLength); }
        return new String(bytes);
    }

    public static int key(){
        return 0xFFE53a64 ^ StringLookup.lookup("\u06e7\u06e3\u06e7");
    }
}
