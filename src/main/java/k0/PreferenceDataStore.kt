package k0

import androidx.datastore.core.DataStore

class PreferenceDataStore(
    private val delegate: DataStore<Preferences>
) : DataStore<Preferences> {
    override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences {
        // Every update passes through freeze() after transform. A result that is not a
        // MutablePreferences fails the cast with ClassCastException.
        return delegate.updateData { currentData ->
            val updated = transform(currentData)
            // The transformed value is handled as a MutablePreferences and freeze() is called on it
            // before it is returned
            (updated as MutablePreferences).freeze()
            updated
        }
    }
    
    override val data: kotlinx.coroutines.flow.Flow<Preferences>
        get() = delegate.data
}
