/*
 * Exposes GridSettings' LiveData to the grid screen and passes each setter straight through, so
 * the settings object is the only store and nothing is cached here.
 */
package overlay

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.grid.GridSettings

/**
 * The grid settings screen's state, read from and written to GridSettings: the overlay on/off is
 * the service-active flag, the column toggle is custom size, snap shows the keylines, and the two
 * colours are the line and keyline colours.
 */
class GridOverlayViewModel(private val settings: GridSettings) : ViewModel() {

    /**
     * There is no matching setter here, so this only reflects the service-active flag.
     */
    val gridEnabled: LiveData<Boolean> = settings.serviceActiveLiveData()

    val overlayEnabled: LiveData<Boolean> = settings.customSizeLiveData()

    val snapEnabled: LiveData<Boolean> = settings.showKeylinesLiveData()

    val columnSize: LiveData<Int> = settings.columnSizeLiveData()

    val rowSize: LiveData<Int> = settings.rowSizeLiveData()

    val firstColor: LiveData<Int> = settings.lineColorLiveData()

    val secondColor: LiveData<Int> = settings.keylineColorLiveData()

    /**
     * Both defaults are read from the settings on each call rather than stored.
     */
    fun getDefaultFirstColor(): Int = settings.getDefaultLineColor()

    fun getDefaultSecondColor(): Int = settings.getDefaultKeylineColor()

    /**
     * Writes the flag that snapEnabled reads.
     */
    fun setSnapEnabled(enabled: Boolean) = settings.setShowKeylines(enabled)

    /**
     * Writes custom size, which is the same flag overlayEnabled reads.
     */
    fun setColumnEnabled(enabled: Boolean) = settings.setCustomSize(enabled)

    fun setColumnSize(size: Int) = settings.setColumnSize(size)

    fun setRowSize(size: Int) = settings.setRowSize(size)

    fun setFirstColor(color: Int) = settings.setLineColor(color)

    fun setSecondColor(color: Int) = settings.setKeylineColor(color)
}
