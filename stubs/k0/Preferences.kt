// Stand-in for androidx.datastore's Preferences and MutablePreferences.
package k0

open class Preferences(protected val values: MutableMap<String, Any?> = mutableMapOf()) {
    fun toMutablePreferences(): MutablePreferences = MutablePreferences(values.toMutableMap())
}

class MutablePreferences(values: MutableMap<String, Any?>) : Preferences(values) {
    var frozen = false
        private set

    fun freeze() {
        frozen = true
    }
}
