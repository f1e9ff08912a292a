package k0

/**
 * transform runs on the result of toMutablePreferences() called on the current value, and that
 * result becomes the new value.
 */
suspend fun h0.DataStore<Preferences>.edit(
    transform: suspend MutablePreferences.() -> Unit
): Preferences = updateData {
    it.toMutablePreferences().apply {
        transform()
    }
}
