/*
 * Called from Java as PreferenceLiveDataKt.liveData(preferences, key, default), with the receiver
 * as the first argument.
 */
package app.livedata

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * A PrefLiveData for a Boolean or Int preference; the default's type picks the reader.
 */
@Suppress("UNCHECKED_CAST")
fun <T> SharedPreferences.liveData(key: String, defaultValue: T): LiveData<T> {
    val preferences = this
    return object : PrefLiveData<T>(preferences, key, defaultValue) {
        /**
         * The check runs on each read, not at creation: a Long or String default throws
         * IllegalArgumentException the first time the LiveData becomes active.
         */
        override fun readValue(defaultValue: Any?): T = when (defaultValue) {
            is Boolean -> preferences.getBoolean(key, defaultValue)
            is Int -> preferences.getInt(key, defaultValue)
            else -> throw IllegalArgumentException("Unsupported preference type: $key")
        } as T
    }
}
