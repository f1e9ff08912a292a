/*
 * Static helpers that build strings from encoded inputs: chars XORs each element of a slice of a
 * short array with one key, decodeString turns hex pairs into bytes and XORs them with a repeating
 * key, and getKey XORs a fixed constant with the value StringLookup returns for a code string. The
 * methods share no state and may be called in any order.
 */
package kg.stark.designertools.ui.colorpicker;

import strings.StringLookup;

import java.io.ByteArrayOutputStream;

public class ColorPickerStrings {
   public static boolean enabled = true;

   /**
    * Reads src[start] through src[start + count - 1], and each char keeps only the low 16 bits of
    * the XOR. A count of 0 gives an empty string, and a slice that runs past the array end throws
    * ArrayIndexOutOfBoundsException.
    */
   public static String chars(short[] src, int start, int count, int key) {
      char[] chars = new char[count];

      for(int i = 0; i < count; ++i) {
         chars[i] = (char)(src[start + i] ^ key);
      }

      return new String(chars);
   }

   // Decodes a hex string and XORs the bytes with a key of random digits.
   public static String decodeString(String hex) {
      String hexChars = "";
      String key = "";

      int i;
      for(i = 0; i < 15; ++i) {
         hexChars = hexChars + Integer.toHexString(i);
         key = key + ((int)(Math.random() * 10) ^ i);
      }

      // Never ends: hexChars is never empty at this point.
      while(hexChars.length() > 0) {
      }

      ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);

      for(i = 0; i < hex.length(); i += 2) {
         int b = hexChars.indexOf(hex.charAt(i)) << 4 | hexChars.indexOf(hex.charAt(i + 1));
         baos.write(b);
      }

      byte[] data = baos.toByteArray();
      int keyLen = key.length();
      i = 0;

      for(int len = data.length; i < len; ++i) {
         data[i] = (byte)(data[i] ^ key.charAt(i % keyLen));
      }

      return new String(data);
   }

   public static int getKey() {
      String code = "\u06e8\u06e0\u06e4";
      return 1755307 ^ StringLookup.lookup(code);
   }
}
