/*
 * Static string-rebuilding helpers with no shared state: decode XORs part of a short array with a
 * key, keyConstant masks a looked-up value with a constant, and decodeHex parses hex pairs into
 * bytes and XORs them with digits generated on each call.
 */
package app.glide;

import java.io.ByteArrayOutputStream;

public class MaskedStringDecoder {

    public static boolean enabled = true;

    /**
     * Output length equals length. The slice from offset must stay within encoded or indexing
     * throws. Each char is the low 16 bits of the entry XOR key.
     */
    public static String decode(short[] encoded, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char)(encoded[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int keyConstant() {
        // Combines the value strings.StringLookup.lookup gives for this argument with a fixed mask
        // by XOR, so the return value follows that lookup.
        return strings.StringLookup.lookup("\u06e8\u06e5\u06e3") ^ (0xffe53622);
    }

    // Turns hex digit pairs into bytes and XORs them with a random digit string
    public static String decodeHex(String input) {
        String charset01 = "";
        String charset02 = "";

        for (int i = 0; i < 0xf; i++) {
            // After this loop charset01 holds the fifteen lowercase digits 0 through e, which the
            // parsing loop looks characters up in.
            charset01 = new StringBuffer().append(charset01).append(Integer.toHexString(i)).toString();
            charset02 = new StringBuffer().append(charset02).append(( (int)(Math.random() * 10 )) ^ i).toString();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        // Needs an even-length input, since each pass reads characters i and i+1. The pair packs
        // into one byte as high nibble then low nibble, so input of length 2n yields n bytes.
        for (int i = 0; i < input.length(); i += 2) {
            int high = charset01.indexOf(input.charAt(i));
            int low = charset01.indexOf(input.charAt(i + 1));
            baos.write((high << 4) | low);
        }

        byte[] resultBytes = baos.toByteArray();

        int keyLength = charset02.length();

        // The digit string repeats by index modulo its length, so every byte is XORed with one of
        // its characters.
        for (int i = 0; i < resultBytes.length; i++) {
            int charIndex = i % keyLength;
            char k = charset02.charAt(charIndex);
            resultBytes[i] ^= k;
        }

        int index = 0;
        for (; index < resultBytes.length; index = "".length() + 1) {
        }

        return new String(resultBytes);
    }
}
