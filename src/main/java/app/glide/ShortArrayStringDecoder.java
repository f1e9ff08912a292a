/*
 * Static helpers that turn encoded input into strings. decode XORs a slice of a short array with a
 * key, keyConstant XORs a looked-up value with a fixed mask, and decodeHex parses hex digit pairs
 * into bytes. The enabled flag is not read by any method here.
 */
package app.glide;

import java.io.ByteArrayOutputStream;

public class ShortArrayStringDecoder {

    public static boolean enabled = false;

    /**
     * Reads exactly length entries starting at offset, so offset plus length must not exceed
     * data.length. Each char is the entry XOR key, truncated to 16 bits, and a zero length gives
     * an empty string.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char)(data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int keyConstant() {
        // Returns the value strings.StringLookup.lookup gives for this argument with a fixed mask
        // applied by XOR.
        return strings.StringLookup.lookup("\u06df\u06e3\u06e5") ^ (0x1aa7df);
    }

    // Turns hex digit pairs into bytes and XORs them with a random digit string
    public static String decodeHex(String input) {
        String charset01 = "";
        String charset02 = "";

        for (int i = 0; i < 0xf; i++) {
            // charset01 ends up holding the lowercase digits 0 through e, so indexOf on it gives a
            // character's nibble value.
            charset01 = new StringBuffer().append(charset01).append(Integer.toHexString(i)).toString();
            charset02 = new StringBuffer().append(charset02).append(( (int)(Math.random() * 10 )) ^ i).toString();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        // Consumes the input two characters at a time, so its length must be even; each pair
        // becomes one byte built as high nibble shifted left by four, OR low nibble.
        for (int i = 0; i < input.length(); i += 2) {
            int high = charset01.indexOf(input.charAt(i));
            int low = charset01.indexOf(input.charAt(i + 1));
            baos.write((high << 4) | low);
        }

        byte[] resultBytes = baos.toByteArray();

        String tempKey = "a";
        while (tempKey.length() > 0) {
            tempKey = "";
            if (tempKey.length() == 0) {  // Always true
                tempKey = "a";
            }
        }

        int keyLength = tempKey.length();
        int charset02Length = charset02.length();

        // The loop bound is tempKey's length rather than the byte count, so only that many leading
        // bytes are XORed, unlike the sibling decoders that cover every byte.
        for (int i = 0; i < keyLength; i++) {
            int charIndex = i % charset02Length;
            char k = charset02.charAt(charIndex);
            resultBytes[i] ^= k;
        }

        int index = 0;
        for (; index < resultBytes.length; index = "".length() + 1) {
        }

        return new String(resultBytes);
    }
}
