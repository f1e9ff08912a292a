/*
 * Static string conversions called like extension functions; none of them keeps any state.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.Locale;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class StringExtensions {
    /**
     * Negative ints come out in two's complement, so -1 gives FFFFFFFF and 255 gives FF;
     * Locale.ENGLISH keeps the letter case rules fixed whatever the device language.
     */
    public static final String toHexUpper(int value) {
        String hexString = Integer.toHexString(value);
        Intrinsics.checkNotNullExpressionValue(hexString, "toHexString(...)");

        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");

        String upperCase = hexString.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return upperCase;
    }

    public static final String removeWhitespace(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");

        // \s matches space, tab, newline, carriage return, form feed and vertical tab, so "a b\tc"
        // becomes "abc".
        return new Regex("\\s").replace(text, "");
    }

    /**
     * Blank text such as three spaces also becomes the empty string, not only null.
     */
    public static final String orEmpty(String text) {
        return text == null || StringsKt.isBlank(text) ? "" : text;
    }

    /**
     * Takes the span from the first digit to the last digit, keeps digits, dots and commas inside
     * it, and then parses the result. For "abc 12x3 kg", the span is "12x3", the filtered text is
     * "123" and the result is 123. Text with no digit makes substring(-1, 0) throw, and a kept
     * separator, as in "1.5", makes parseInt throw NumberFormatException.
     */
    public static final int parseLeadingInt(String text) throws IOException {
        Intrinsics.checkNotNullParameter(text, "<this>");

        int length = text.length();
        int firstNumberIndex = -1;

        for (int i = 0; i < length; i++) {
            if (Character.isDigit(text.charAt(i))) {
                firstNumberIndex = i;
                break;
            }
        }

        int lastNumberIndex = -1;
        for (int i = text.length() - 1; i >= 0; i--) {
            if (Character.isDigit(text.charAt(i))) {
                lastNumberIndex = i;
                break;
            }
        }

        String substring = text.substring(firstNumberIndex, lastNumberIndex + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");

        StringBuilder filteredNumber = new StringBuilder();

        for (int i = 0, len = substring.length(); i < len; i++) {
            char currentChar = substring.charAt(i);
            if (Character.isDigit(currentChar) || currentChar == '.' || currentChar == ',') {
                filteredNumber.append(currentChar);
            }
        }

        String result = filteredNumber.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return Integer.parseInt(result);
    }
}
