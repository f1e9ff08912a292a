/*
 * Reads and writes the locale of an Android Configuration. Both getters return the same value and
 * pick their path by API level: on N (24) and later the first entry of the locale list, before
 * that the older locale field. Every method first rejects a null receiver through Kotlin's
 * Intrinsics checks, which throw.
 */
package app.locale;

import android.content.res.Configuration;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public abstract class LocaleUtils {
    public static final Locale getLocale(Configuration configuration) {
        Locale locale;
        Intrinsics.checkNotNullParameter(configuration, "<this>");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // With an empty list get(0) would be out of range, so null is returned instead.
            if (configuration.getLocales().isEmpty()) {
                return null;
            }
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        return locale;
    }

    public static final Locale getLocaleCompat(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "<this>");
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? (configuration.getLocales().isEmpty() ? null : configuration.getLocales().get(0)) : configuration.locale;
    }

    public static final void setLocale(Configuration configuration, Locale locale) {
        Intrinsics.checkNotNullParameter(configuration, "<this>");
        // A null locale throws here before the Configuration is changed.
        Intrinsics.checkNotNullParameter(locale, "locale");
        configuration.setLocale(locale);
    }

    public static final void setLayoutDirection(Configuration configuration, Locale locale) {
        Intrinsics.checkNotNullParameter(configuration, "<this>");
        Intrinsics.checkNotNullParameter(locale, "locale");
        configuration.setLayoutDirection(locale);
    }
}
