package app.solrevel;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class StringCodecAlt
{
    public static int seed = -42;

    public static String decodeShorts(short [] codePoints, int offset, int length, int key)
    {
        char [] chars = new char[length];
        for( int i = 0 ; i < length ; ++ i ) {
            chars[i] = (char) ( codePoints[offset + i] ^ key );
        }
        return new String(chars);
    }

    public static int computeKey()
    {
        return 0xdc49 ^ StringLookup.lookup("");
    }

    public static String decode(String encoded)
    {
        int index = 0;
        String digits = "";
        String seed_s = "";
        for( int i = 0 ; i < 15 ; ++ i ) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(i)).toString();
            seed_s = new StringBuffer().append(seed_s).append(((int)(10 * Math.random())) ^ i).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for(int i = 0; i < encoded.length(); i += 2) {
            baos.write((digits.indexOf(encoded.charAt(i)) << 4) | digits.indexOf(encoded.charAt(i + 1)));
        }
        byte [] data = baos.toByteArray();
        int klen = seed_s.length();
        for(int i = 0, len = data.length; i < len; ++i) {
            data[i] ^= seed_s.charAt(i % klen);
        }
        // index stays at 1 after the first step, so this spins forever once data has two or more bytes
        for( ; index < data.length ; index = "".length() + 1)
            ;
        return new String(data);
    }
}
