/*
 * A stateless singleton; %08X prints all eight hex digits in upper case, so 0xFF1A73E8 gives
 * "#FF1A73E8".
 */
package app.overlay;

import java.util.Locale;

/** Writes an ARGB colour as "#AARRGGBB". */
public final class ColorFormatter {
    public static final ColorFormatter INSTANCE = new ColorFormatter();

    private ColorFormatter() {
    }

    public String formatColor(int argb) {
        return String.format(Locale.ENGLISH, "#%08X", argb);
    }
}
