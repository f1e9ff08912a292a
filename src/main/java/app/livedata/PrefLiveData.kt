package app.livedata

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * LiveData over one preference key: it reads the value when it becomes active and again whenever
 * that key changes while it is active.
 */
abstract class PrefLiveData<T>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: T,
) : LiveData<T>(), SharedPreferences.OnSharedPreferenceChangeListener {

    abstract fun readValue(defaultValue: Any?): T

    override fun onActive() {
        super.onActive()
        value = readValue(defaultValue)
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onInactive()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, changedKey: String?) {
        if (changedKey == key) {
            value = readValue(defaultValue)
        }
    }
}

/**
 * A PrefLiveData for a Boolean or Int preference; the default's type picks the reader.
 */
@Suppress("UNCHECKED_CAST")
fun <T> SharedPreferences.liveData(key: String, defaultValue: T): LiveData<T> {
    val preferences = this
    return object : PrefLiveData<T>(preferences, key, defaultValue) {
        override fun readValue(defaultValue: Any?): T = when (defaultValue) {
            is Boolean -> preferences.getBoolean(key, defaultValue)
            is Int -> preferences.getInt(key, defaultValue)
            else -> throw IllegalArgumentException("Unsupported preference type: $key")
        } as T
    }
}
