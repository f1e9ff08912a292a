/*
 * Bridges the mockup screen's sliders and pickers to MockupStorage: stored offsets, opacity and
 * overlay-service state are exposed as LiveData, and slider values are rounded and written back
 * only when they differ. Resetting and picking run their file work in viewModelScope through
 * MockupFiles.
 */
package app.mockup.ui

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.grid.MockupStorage
import app.model.Orientation
import app.overlay.Event
import app.overlay.MockupFiles
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class MockupViewModel(
    private val storage: MockupStorage,
    private val mockupFiles: MockupFiles,
) : ViewModel() {

    val scale: LiveData<Int> = storage.offsetHorizontalLiveData

    val positionX: LiveData<Int> = storage.offsetHorizontalLiveData

    val positionY: LiveData<Int> = storage.offsetVerticalLiveData

    private val mutableResetEvent: MutableLiveData<Event> = MutableLiveData()
    val resetEvent: LiveData<Event> = mutableResetEvent

    val opacity: LiveData<Int> = storage.opacityLiveData

    val overlayShown: LiveData<Boolean> = storage.serviceActiveLiveData

    fun setPositionX(value: Float) {
        // roundToInt rounds halves up, so a slider value of 12.5 stores 13 and 12.4 stores 12; the
        // check below skips the write when the rounded value is unchanged.
        val newValue = value.roundToInt()

        if (storage.offsetHorizontal != newValue)
            storage.setOffsetHorizontal(newValue)
    }

    fun setPositionY(value: Float) {
        val newValue = value.roundToInt()

        if (storage.offsetVertical != newValue)
            storage.setOffsetVertical(newValue)
    }

    fun resetMockups() {
        viewModelScope.launch {
            mockupFiles.deleteMockups()
            storage.clearImageUris()

            // The event is posted only after both files are deleted and the stored URIs are
            // cleared, on the main thread viewModelScope uses.
            mutableResetEvent.value = Event(true)
        }
    }

    /** Keeps a copy of the picked image and shows it for that orientation. */
    fun pickMockup(source: Uri, orientation: Orientation) {
        viewModelScope.launch {
            storage.saveImagePath(mockupFiles.importMockup(source, orientation), orientation)
        }
    }

    fun setOpacity(value: Float) {
        val newValue = value.roundToInt()

        if (storage.opacity != newValue)
            storage.setOpacity(newValue)
    }
}
