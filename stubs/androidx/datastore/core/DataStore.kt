// Stand-in for androidx.datastore's DataStore: a data flow and an update call.
package androidx.datastore.core

interface DataStore<T> {
    val data: kotlinx.coroutines.flow.Flow<T>

    suspend fun updateData(transform: suspend (T) -> T): T
}
