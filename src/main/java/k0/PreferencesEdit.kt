package k0

import androidx.datastore.core.DataStore

/**
 * transform runs on the result of toMutablePreferences() called on the current value, and that
 * result becomes the new value.
 */
suspend fun DataStore<Preferences>.edit(
    transform: suspend MutablePreferences.() -> Unit
): Preferences = updateData {
    it.toMutablePreferences().apply {
        transform()
    }
}
