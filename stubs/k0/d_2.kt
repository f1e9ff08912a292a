// Stand-in for the shrunk names of androidx.datastore's Preferences (d_2) and MutablePreferences (a_2).
package k0

open class d_2(protected val values: MutableMap<String, Any?> = mutableMapOf()) {
    fun c(): a_2 = a_2(values.toMutableMap())
}

class a_2(values: MutableMap<String, Any?>) : d_2(values) {
    var frozen = false
        private set

    fun f() {
        frozen = true
    }
}
