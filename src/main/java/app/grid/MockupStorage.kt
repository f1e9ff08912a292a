/*
 * Persists the mockup overlay's settings in SharedPreferences: opacity, horizontal and vertical
 * offsets, service state, the selected app set, the last selected app and one image path per
 * orientation. Plain getters read the stored value with a fixed default, setters write it
 * asynchronously with apply(), and each LiveData getter wraps one key in a PrefLiveData subclass.
 * Listener objects get push callbacks instead: the first addListener registers this class with the
 * preferences, and onSharedPreferenceChanged turns a changed key into the matching callback.
 * saveImagePath writes a path and then runs that callback step itself on the main dispatcher.
 */
package app.grid

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.content.res.Configuration
import android.graphics.Point
import android.util.Log
import androidx.lifecycle.LiveData
import app.livedata.PrefLiveData
import app.model.AppInfo
import app.model.Orientation
import app.ui2.PreferencesExtensions.registerListener
import app.ui2.PreferencesExtensions.unregisterListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MockupStorage(
    private val preferences: SharedPreferences
) : OnSharedPreferenceChangeListener {
    /**
     * Callback targets; it is never checked for duplicates, so a listener added twice gets each
     * callback twice.
     */
    private val listeners: MutableList<Listener> = ArrayList<Listener>()
    /**
     * True whenever this object is not registered with the preferences; it keeps addListener from
     * registering more than once.
     */
    private var unregistered = true

    val lastSelectedApp: String
        get() {
            // A missing value reads as an empty string, so callers never see null.
            return preferences.getString("key:last_selected_app", null) ?: ""
        }

    fun setLastSelectedApp(packageName: String?) {
        val editor: Editor = preferences.edit()
        editor.putString("key:last_selected_app", packageName)
        editor.apply()
    }

    /**
     * Each read builds a new LiveData instance over the same key rather than reusing one.
     */
    val offsetHorizontalLiveData: LiveData<Int>
        get() {
            return OffsetHorizontalLiveData(preferences, OFFSET_HORIZONTAL_KEY, 0)
        }

    val offsetHorizontal: Int
        get() {
            return preferences.getInt(
                OFFSET_HORIZONTAL_KEY,
                0
            )
        }

    fun setOffsetHorizontal(offset: Int) {
        val editor: Editor = preferences.edit()
        editor.putInt(OFFSET_HORIZONTAL_KEY, offset)
        editor.apply()
    }

    val offsetVerticalLiveData: LiveData<Int>
        get() {
            return OffsetVerticalLiveData(preferences, OFFSET_VERTICAL_KEY, 0)
        }

    val offsetVertical: Int
        get() {
            return preferences.getInt(
                OFFSET_VERTICAL_KEY,
                0
            )
        }

    fun setOffsetVertical(offset: Int) {
        val editor: Editor = preferences.edit()
        editor.putInt(OFFSET_VERTICAL_KEY, offset)
        editor.apply()
    }

    /**
     * The service-active key is not handled in onSharedPreferenceChanged, so its changes reach
     * callers only through this LiveData.
     */
    val serviceActiveLiveData: LiveData<Boolean>
        get() {
            return ServiceActiveLiveData(preferences, SERVICE_ACTIVE_KEY, false)
        }

    val isServiceActive: Boolean
        get() {
            return preferences.getBoolean(
                SERVICE_ACTIVE_KEY,
                false
            )
        }

    fun setServiceActive(active: Boolean) {
        val editor: Editor = preferences.edit()
        editor.putBoolean(SERVICE_ACTIVE_KEY, active)
        editor.apply()
    }

    val opacityLiveData: LiveData<Int>
        get() {
            // The opacity default of 70 is repeated here and in the opacity getter; the two must
            // match.
            return OpacityLiveData(preferences, OPACITY_KEY, 70)
        }

    val opacity: Int
        get() {
            return preferences.getInt(OPACITY_KEY, 70)
        }

    fun setOpacity(opacity: Int) {
        val editor: Editor = preferences.edit()
        editor.putInt(OPACITY_KEY, opacity)
        editor.apply()
    }

    val selectedAppsLiveData: LiveData<Set<String>>
        get() {
            val defaultValue = emptySet<String>()
            return SelectedAppsLiveData(preferences, SELECTED_APPS_KEY, defaultValue)
        }

    val selectedApps: Set<String>
        get() {
            return readSelectedApps()
        }

    /**
     * Adding a package that is already present returns early, so nothing is written.
     */
    fun addSelectedApp(app: AppInfo) {
        val selectedApps: MutableSet<String> = readSelectedApps()
        if (selectedApps.contains(app.packageName)) {
            // already added
            return
        }
        selectedApps.add(app.packageName)
        saveSelectedApps(selectedApps)
    }

    fun removeSelectedApp(app: AppInfo) {
        val selectedApps: MutableSet<String> = readSelectedApps()
        if (!selectedApps.contains(app.packageName)) {
            // not added
            return
        }
        selectedApps.remove(app.packageName)
        saveSelectedApps(selectedApps)
    }

    /**
     * Copies the stored set, so callers can edit the result without changing the instance the
     * preferences returned; null or empty yields a new empty set.
     */
    private fun readSelectedApps(): MutableSet<String> {
        val apps = preferences.getStringSet(SELECTED_APPS_KEY, null)
        return if (apps == null || apps.isEmpty()) {
            mutableSetOf<String>()
        } else {
            apps.toMutableSet()
        }
    }

    private fun saveSelectedApps(apps: MutableSet<String>) {
        val editor: Editor = preferences.edit()
        editor.putStringSet(SELECTED_APPS_KEY, apps)
        editor.apply()
    }

    /**
     * Takes the Configuration orientation constants, for example ORIENTATION_LANDSCAPE gives the
     * landscape path, while any other value, such as ORIENTATION_UNDEFINED, gives null.
     */
    fun getUri(orientation: Int): String? {
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> return portraitUri
            Configuration.ORIENTATION_LANDSCAPE -> return landscapeUri
            else -> return null
        }
    }

    /**
     * Writing null removes both path keys in one commit, so the path getters then return null.
     */
    fun clearImageUris() {
        val editor = preferences.edit()
        editor.putString(URI_PORTRAIT, null)
        editor.putString(URI_LANDSCAPE, null)
        editor.apply()
    }

    val portraitUri: String?
        get() = preferences.getString(URI_PORTRAIT, null)

    val landscapeUri: String?
        get() = preferences.getString(URI_LANDSCAPE, null)

    /**
     * Registration happens only on the first add after an unregistered state, so a single
     * preference listener serves the whole list.
     */
    fun addListener(listener: Listener) {
        listeners.add(listener)
        if (unregistered) {
            registerListener(preferences, this)
            unregistered = false
        }
    }

    /**
     * The emptiness check runs even when the listener was not in the list, so removing from an
     * empty list still unregisters and resets the flag.
     */
    fun removeListener(listener: Listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
        if (listeners.isEmpty()) {
            unregisterListener(preferences, this)
            unregistered = true
        }
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?,
    ) {
        Log.d(TAG, "onSharedPreferenceChanged: key:$key")
        // A null key carries no setting to match, so nothing is dispatched.
        if (key == null) {
            return
        }
        if (listeners.isEmpty()) {
            return
        }
        // Only opacity, the two offsets and the two path keys are dispatched; the other keys fall
        // through with no callback.
        when (key) {
            OPACITY_KEY -> {
                for (l: Listener in listeners) {
                    l.onOpacityChanged(opacity)
                }
            }

            // Either offset key triggers the same callback, with both offsets reread, so listeners
            // always receive the pair together.
            OFFSET_HORIZONTAL_KEY, OFFSET_VERTICAL_KEY -> {
                for (l: Listener in listeners) {
                    l.onOffsetChanged(Point(offsetVertical, offsetHorizontal))
                }
            }

            URI_PORTRAIT -> {
                for (l: Listener in listeners) {
                    l.onUriChanged(Orientation.PORTRAIT, portraitUri)
                }
            }

            URI_LANDSCAPE -> {
                for (l: Listener in listeners) {
                    l.onUriChanged(Orientation.LANDSCAPE, landscapeUri)
                }
            }
        }
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the changes it
     * cares about.
     */
    interface Listener {
        fun onOpacityChanged(opacity: Int) {}

        fun onOffsetChanged(offset: Point) {}

        fun onUriChanged(orientation: Orientation, uri: String?) {}
    }

    /**
     * Each LiveData subclass keeps its own copies of the preferences and key, which readValue uses
     * to read the typed value.
     */
    private class OpacityLiveData(
        preferences: SharedPreferences, key: String,
        defaultValue: Int,
    ) : PrefLiveData<Int>(preferences, key, defaultValue) {
        private val preferences: SharedPreferences
        private val key: String

        override fun readValue(defaultValue: Any?): Int {
            // The default is cast and asserted non-null, so this class needs a non-null Int
            // default, such as the 70 given by opacityLiveData.
            return preferences.getInt(key, (defaultValue as Int?)!!)
        }

        init {
            this.preferences = preferences
            this.key = key
        }
    }

    private class ServiceActiveLiveData(
        preferences: SharedPreferences,
        key: String,
        defaultValue: Boolean,
    ) : PrefLiveData<Boolean>(preferences, key, defaultValue) {
        private val preferences: SharedPreferences
        private val key: String

        override fun readValue(defaultValue: Any?): Boolean {
            return preferences.getBoolean(key, (defaultValue as Boolean?)!!)
        }

        init {
            this.preferences = preferences
            this.key = key
        }
    }

    private class OffsetVerticalLiveData : PrefLiveData<Int> {
        private val preferences: SharedPreferences
        private val key: String

        constructor(preferences: SharedPreferences, key: String, defaultValue: Int) : super(
            preferences,
            key,
            defaultValue
        ) {
            this.preferences = preferences
            this.key = key
        }

        override fun readValue(defaultValue: Any?): Int {
            return preferences.getInt(key, (defaultValue as Int?)!!)
        }
    }

    private class OffsetHorizontalLiveData : PrefLiveData<Int> {
        private val preferences: SharedPreferences
        private val key: String

        constructor(preferences: SharedPreferences, key: String, defaultValue: Int) : super(
            preferences,
            key,
            defaultValue
        ) {
            this.preferences = preferences
            this.key = key
        }

        override fun readValue(defaultValue: Any?): Int {
            return preferences.getInt(key, (defaultValue as Int?)!!)
        }
    }

    private class SelectedAppsLiveData : PrefLiveData<Set<String>> {
        private val preferences: SharedPreferences
        private val key: String

        constructor(
            preferences: SharedPreferences,
            key: String,
            defaultValue: Set<String>
        ) : super(preferences, key, defaultValue) {
            this.preferences = preferences
            this.key = key
        }

        @Suppress("UNCHECKED_CAST")
        override fun readValue(defaultValue: Any?): Set<String> {
            // getStringSet returns the default when the key is absent, so the outer assertion
            // holds as long as the default is non-null, as the empty set from selectedAppsLiveData
            // is.
            return preferences.getStringSet(
                key,
                (defaultValue as Set<String>?)!!
            )!!
        }
    }

    /**
     * Suspends only for the final switch to the main dispatcher; the write itself goes through
     * apply() on the calling thread.
     */
    suspend fun saveImagePath(
        path: String?,
        orientation: Orientation,
    ) {
        // The when covers both Orientation values, so every call maps to one of the two path keys.
        val key = when (orientation) {
            Orientation.PORTRAIT -> URI_PORTRAIT
            Orientation.LANDSCAPE -> URI_LANDSCAPE
        }

        // The thread name is logged beside the orientation and path, which shows where the write
        // ran.
        val thread = Thread.currentThread().getName()
        Log.d(
            TAG,
            "saveImagePath: orientation:" + orientation + " path:" + path + " thread: " + thread
        )
        val editor = preferences.edit()
        editor.putString(key, path)
        editor.apply()
        // Calls the change handler directly on the main thread, so listeners are told about the
        // new path even when the preference listener is not registered.
        withContext(Dispatchers.Main.immediate) {
            onSharedPreferenceChanged(preferences, key)
        }
    }

    companion object {
        /**
         * These keys select the branches in onSharedPreferenceChanged, so renaming one changes
         * which callback fires and leaves existing stored values under the old key.
         */
        const val OPACITY_KEY: String = "mockup:opacity"
        const val OFFSET_HORIZONTAL_KEY: String = "mockup:offset_horizontal"
        const val OFFSET_VERTICAL_KEY: String = "mockup:offset_vertical"
        const val URI_PORTRAIT: String = "mockup:uri_portrait"
        const val URI_LANDSCAPE: String = "mockup:uri_landscape"
        const val SELECTED_APPS_KEY: String = "key_selected:apps"

        /**
         * Unlike the other keys this one is private, so outside code reaches the service state
         * only through the getter, the setter and serviceActiveLiveData.
         */
        private const val SERVICE_ACTIVE_KEY = "mockup:service_active"
        private const val TAG = "MockupStorage"
    }
}
