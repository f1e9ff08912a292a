/*
 * Lists the app's languages with their flags and maps a language code to one of them.
 */
package model

import androidx.annotation.DrawableRes
import app.R
import java.util.Locale

/** The languages the app ships strings for, each with its flag. */
enum class AppLocale(val locale: Locale, @DrawableRes val iconRes: Int) {
    /**
     * English is the only entry, so languageOptionOf always returns ENGLISH.
     */
    ENGLISH(Locale.ENGLISH, R.drawable.flag_en)
}

/** The app's language for a language code; English when the app has no such language. */
fun languageOptionOf(language: String): AppLocale =
    AppLocale.values().firstOrNull { it.locale.language == language } ?: AppLocale.ENGLISH
