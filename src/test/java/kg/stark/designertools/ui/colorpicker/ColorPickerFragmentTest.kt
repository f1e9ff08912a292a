/*
 * Opens MainActivity and navigates to centerTab, then types an ARGB hex code into the text input.
 * PickerStorage must store the colour, and the preview card must use it as its background. Turning
 * the enable switch on must enable the picker and start ScreenRecordRequestActivity to ask for
 * capture consent.
 */
package kg.stark.designertools.ui.colorpicker

import android.widget.EditText
import androidx.cardview.widget.CardView
import androidx.navigation.Navigation
import app.R
import app.internal.ComponentManagerOwner
import di.AppComponentImpl
import kg.stark.designertools.ui.ScreenRecordRequestActivity
import kg.stark.designertools.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class ColorPickerFragmentTest {

    @Test
    fun aTypedColourIsStoredAndShownAndTheSwitchAsksForCapture() {
        ShadowSettings.setCanDrawOverlays(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Navigation happens after setup, and idling follows, so the fragment behind centerTab
        // exists before its views are looked up on the activity.
        Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.centerTab)
        ShadowLooper.idleMainLooper()
        val storage = ((activity.application as ComponentManagerOwner).generatedComponent() as AppComponentImpl).pickerStorage()

        // Eight digits include alpha, so #FF00FF00 is opaque green; 0xFF00FF00 is a Long in Kotlin
        // because it exceeds Int range, and toInt keeps the same 32 bits for the comparison.
        activity.findViewById<EditText>(R.id.textInput).setText("#FF00FF00")
        ShadowLooper.idleMainLooper()
        assertEquals(0xFF00FF00.toInt(), storage.colorArgb)
        assertEquals(0xFF00FF00.toInt(), activity.findViewById<CardView>(R.id.previewCard).cardBackgroundColor.defaultColor)

        // Setting isChecked calls the change listener synchronously, so the checks need no looper
        // idle.
        activity.findViewById<android.widget.CompoundButton>(R.id.enableSwitch).isChecked = true
        assertTrue(storage.isEnabled)
        assertEquals(ScreenRecordRequestActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
