/*
 * Subclasses supply readValue, which receives the default so it can pick a typed getter.
 */
package app.livedata

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * LiveData of one preference: reads readValue(default) when it becomes active and whenever its
 * key changes while active.
 */
abstract class PrefLiveData<T>(
    private val sharedPreferences: SharedPreferences,
    private val preferenceKey: String,
    private val defaultValue: T,
) : LiveData<T>() {

    private val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
        if (changed == preferenceKey) {
            value = readValue(defaultValue)
        }
    }

    abstract fun readValue(defaultValue: Any?): T

    override fun onActive() {
        super.onActive()
        // Reading on activation means a change made while no observer was active still shows up on
        // the next activation.
        value = readValue(defaultValue)
        sharedPreferences.registerOnSharedPreferenceChangeListener(changeListener)
    }

    override fun onInactive() {
        // While inactive no callbacks arrive, so value may be stale until onActive reads it again.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(changeListener)
        super.onInactive()
    }
}
