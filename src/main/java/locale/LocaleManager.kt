/*
 * Stores the chosen language as a language tag in SharedPreferences and builds contexts and
 * configurations that carry it.
 */
package locale

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import app.locale.LocaleUtils
import java.util.Locale

/**
 * Keeps the app's chosen language and applies it to contexts and configurations; with no choice
 * stored, the system's language stands.
 */
class LocaleManager(private val preferences: SharedPreferences) {

    /**
     * A missing key falls back to Locale.getDefault(); a stored tag such as en-US is turned back
     * into a Locale by forLanguageTag.
     */
    fun getLocale(): Locale =
        preferences.getString(KEY_LOCALE, null)?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()

    fun getLanguage(): String = getLocale().language

    fun setLocale(locale: Locale) {
        // apply writes asynchronously. Contexts wrapped before this call keep the old locale until
        // they are wrapped again.
        preferences.edit().putString(KEY_LOCALE, locale.toLanguageTag()).apply()
    }

    fun updateConfiguration(configuration: Configuration): Configuration {
        LocaleUtils.setLocale(configuration, getLocale())
        return configuration
    }

    fun wrapContext(base: Context): Context =
        base.createConfigurationContext(updateConfiguration(Configuration(base.resources.configuration)))

    private companion object {
        const val KEY_LOCALE = "app_locale"
    }
}
