/*
 * Keeps the grid overlay's settings in SharedPreferences and offers each one three ways: a plain
 * getter and setter, a LiveData for that key, and callbacks through a single GridListener. Setters
 * only write the preference. Callers hear of a change when SharedPreferences calls
 * onSharedPreferenceChanged, and that happens only after registerListener has attached this
 * object. Default colors and sizes come from app resources and are read lazily. getGridSize
 * combines the custom-size flag with either the stored sizes or those defaults.
 */
package app.grid

import android.content.Context
import android.content.SharedPreferences
import android.util.Size
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import app.livedata.liveData
import app.ui2.ContextUtils
import app.ui2.PreferencesExtensions
import kg.stark.designertools.R

class GridSettings(private val context: Context, private val preferences: SharedPreferences) :
    SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        /**
         * These helpers take the instance so they can reach its private context. They are called
         * only from the lazy delegates below, so each resource is read at most once per object.
         */
        private fun readDefaultLineColor(settings: GridSettings) =
            ContextUtils.getColorCompat(settings.context, R.color.grid_line_color)

        private fun readDefaultKeylineColor(settings: GridSettings) =
            ContextUtils.getColorCompat(settings.context, R.color.grid_keyline_color)

        private fun readDefaultColumnSize(settings: GridSettings) =
            settings.context.resources.getInteger(R.integer.grid_default_column_size)

        private fun readDefaultRowSize(settings: GridSettings) =
            settings.context.resources.getInteger(R.integer.grid_default_row_size)
    }

    /**
     * Each callback receives the freshly read value rather than the raw preference. Column, row
     * and custom-size changes all arrive as one recomputed Size.
     */
    interface GridListener {

        fun onGridSizeChanged(size: Size)

        fun onLineColorChanged(color: Int)

        fun onKeylineColorChanged(color: Int)

        fun onShowKeylinesChanged(visible: Boolean)
    }

    /**
     * Resolved from the theme on first use and cached for this object's lifetime, so a later theme
     * or configuration change is not picked up.
     */
    // Its own JVM getter name, so it does not clash with getDefaultLineColor() below.
    @get:JvmName("lazyDefaultLineColor")
    private val defaultLineColor by lazy { readDefaultLineColor(this) }

    // Its own JVM getter name, so it does not clash with getDefaultKeylineColor() below.
    @get:JvmName("lazyDefaultKeylineColor")
    private val defaultKeylineColor by lazy { readDefaultKeylineColor(this) }

    // Its own JVM getter name, so it does not clash with getDefaultColumnSize() below.
    @get:JvmName("lazyDefaultColumnSize")
    private val defaultColumnSize by lazy { readDefaultColumnSize(this) }

    // Its own JVM getter name, so it does not clash with getDefaultRowSize() below.
    @get:JvmName("lazyDefaultRowSize")
    private val defaultRowSize by lazy { readDefaultRowSize(this) }

    /**
     * Only one listener is held at a time. Registering again replaces the previous one without
     * unregistering anything.
     */
    private var listener: GridListener? = null

    fun isServiceActive(): Boolean = preferences.getBoolean(Key.SERVICE_ACTIVE, false)

    fun setServiceActive(value: Boolean) {
        // The KTX edit block applies asynchronously by default. The in-memory value is readable at
        // once, and change listeners are then notified.
        preferences.edit {
            putBoolean(Key.SERVICE_ACTIVE, value)
        }
    }

    fun serviceActiveLiveData(): LiveData<Boolean> = preferences.liveData(Key.SERVICE_ACTIVE, false)

    fun isCustomSize(): Boolean = preferences.getBoolean(Key.CUSTOM_SIZE, false)

    fun setCustomSize(value: Boolean) {
        preferences.edit {
            putBoolean(Key.CUSTOM_SIZE, value)
        }
    }

    fun customSizeLiveData() = preferences.liveData(Key.CUSTOM_SIZE, false)

    /**
     * If no value is stored, this getter falls back to the literal 8, while columnSizeLiveData
     * falls back to the resource default.
     */
    fun getColumnSize(): Int = preferences.getInt(Key.COLUMN_SIZE, 8)

    fun setColumnSize(value: Int) {
        preferences.edit {
            putInt(Key.COLUMN_SIZE, value)
        }
    }

    fun columnSizeLiveData() = preferences.liveData(Key.COLUMN_SIZE, getDefaultColumnSize())

    fun getRowSize(): Int = preferences.getInt(Key.ROW_SIZE, 8)

    fun setRowSize(value: Int) {
        preferences.edit {
            putInt(Key.ROW_SIZE, value)
        }
    }

    fun rowSizeLiveData() = preferences.liveData(Key.ROW_SIZE, getDefaultRowSize())

    fun getLineColor() = preferences.getInt(Key.LINE_COLOR, getDefaultLineColor())

    fun setLineColor(value: Int) {
        preferences.edit {
            putInt(Key.LINE_COLOR, value)
        }
    }

    fun lineColorLiveData() = preferences.liveData(Key.LINE_COLOR, getDefaultLineColor())

    fun getKeylineColor() = preferences.getInt(Key.KEYLINE_COLOR, getDefaultKeylineColor())

    fun setKeylineColor(value: Int) {
        preferences.edit {
            putInt(Key.KEYLINE_COLOR, value)
        }
    }

    fun keylineColorLiveData() = preferences.liveData(Key.KEYLINE_COLOR, getDefaultKeylineColor())

    fun getShowKeylines() = preferences.getBoolean(Key.SHOW_KEYLINES, false)

    fun setShowKeylines(value: Boolean) {
        preferences.edit {
            putBoolean(Key.SHOW_KEYLINES, value)
        }
    }

    fun showKeylinesLiveData() = preferences.liveData(Key.SHOW_KEYLINES, false)

    /**
     * The listener field is set before registering with the preferences, so a change that arrives
     * right after registration already has a target.
     */
    fun registerListener(listener: GridListener) {
        this.listener = listener
        PreferencesExtensions.registerListener(preferences, this)
    }

    fun unregisterListener() {
        this.listener = null
        PreferencesExtensions.unregisterListener(preferences, this)
    }

    /**
     * Keys not listed here, such as SERVICE_ACTIVE, and a null key match no branch and are
     * ignored. A null listener also makes every branch do nothing.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (key) {
            // Any of the three keys can change the effective size, so all three recompute it
            // through getGridSize instead of reporting the single changed value.
            Key.CUSTOM_SIZE,
            Key.COLUMN_SIZE,
            Key.ROW_SIZE -> listener?.onGridSizeChanged(getGridSize())
            Key.LINE_COLOR -> listener?.onLineColorChanged(getLineColor())
            Key.KEYLINE_COLOR -> listener?.onKeylineColorChanged(getKeylineColor())
            Key.SHOW_KEYLINES -> listener?.onShowKeylinesChanged(getShowKeylines())
        }
    }

    // Stored sizes apply only when custom size is enabled; otherwise resource defaults are used
    fun getGridSize(): Size {
        // Columns become the Size width and rows the height. For example, with custom size on and
        // stored values of 4 and 12, the result is Size(4, 12). With custom size off, the stored
        // values are ignored and the resource defaults are used.
        return if (isCustomSize()) {
            Size(getColumnSize(), getRowSize())
        } else {
            Size(getDefaultColumnSize(), getDefaultRowSize())
        }
    }

    fun getDefaultLineColor(): Int = defaultLineColor

    fun getDefaultKeylineColor(): Int = defaultKeylineColor

    fun getDefaultColumnSize(): Int = defaultColumnSize

    fun getDefaultRowSize(): Int = defaultRowSize

    /**
     * These strings are shared by the getters, the LiveData factories and the when in
     * onSharedPreferenceChanged. Renaming one orphans any value already stored under the old name.
     */
    object Key {

        const val SERVICE_ACTIVE = "grid:service_active"

        const val CUSTOM_SIZE = "grid:custom_size"
        const val COLUMN_SIZE = "grid:column_size"
        const val ROW_SIZE = "grid:row_size"

        const val LINE_COLOR = "grid:line_color"
        const val KEYLINE_COLOR = "grid:keyline_color"
        const val SHOW_KEYLINES = "grid:show_keylines"
    }
}
