// Stand-in for the shrunk name of androidx.datastore's DataStore: a data flow and an update call.
package h0

interface e_2<T> {
    val data: w7.b_2<T>

    suspend fun a(transform: suspend (T) -> T): T
}
