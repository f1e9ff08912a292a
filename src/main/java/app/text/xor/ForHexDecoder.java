package app.text.xor;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class ForHexDecoder {
    public static boolean enabled = true;

    /**
     * Each char is src[start + i] XORed with key and cut to 16 bits. src needs start + count
     * elements.
     */
    public static String xorChars(short[] src, int start, int count, int key){
        char[] out = new char[count];
        for(int i = 0; i < count; i++){
            out[i] = (char)(src[start + i] ^ key);
        }
        return new String(out);
    }

    public static String decode(String hex){
        int pos = 0;
        String digits = "";
        String keyDigits = "";
        ByteArrayOutputStream stream;
        // digits is "0123456789abcde". keyDigits is drawn anew from Math.random on every call.
        for (int i = 0; i < 15; i++) { digits += Integer.toHexString(i); keyDigits += (int) (Math.random() * 10) ^ i; }
        stream = new ByteArrayOutputStream(hex.length() / 2);

        //Decode hex into stream one byte at a time
        for( int i = 0; i < hex.length(); i+=2 ){
            // Two chars make one byte: the first char is the high nibble, the second the low. An
            // odd-length input throws at charAt(i + 1).
            int value = (digits.indexOf(hex.charAt(i)) << 4 | digits.indexOf(hex.charAt(i + 1)));
            stream.write(value);
        }

        byte[] bytes = stream.toByteArray();

        //XOR the bytes with the key digits
        int length = bytes.length;
        int keyLength = keyDigits.length();
        // Only the low 8 bits of each key char affect the byte.
        for (int i = 0; i < length; i++){ bytes[i] ^= keyDigits.charAt(i % keyLength); }
        // Sets pos back to 1 each pass, so it does not end once two or more bytes were decoded
        for (; pos < bytes.length; pos = "".length() + 1) {}

        //return result as a String
        return new String(bytes);
    }

    public static int key(){
        return 0xFFE53ad4 ^ StringLookup.lookup("\u06e7\u06e1\u06e4");
    }
}
