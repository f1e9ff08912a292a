/*
 * These Robolectric tests cover the language dialog that MainActivity opens from its
 * action_language menu item. localeManager reaches into the app's generated component for the
 * object that stores the locale, so a test can preset it before the activity starts and read it
 * back afterwards. openDialog clicks the item, drains the looper and finds the dialog among the
 * nav host's child fragments; firstRow and rows then read its RecyclerView and adapter list. The
 * tests cover a chosen language being stored and carried by the restart without the dialog, the
 * checked row for a regional locale, and the language badge.
 */
package kg.stark.designertools.ui.locale

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import di.AppComponentImpl
import kg.stark.designertools.App
import kg.stark.designertools.ui.main.MainActivity
import kg.stark.designertools.ui.locale.adapter.LocaleAdapter
import model.AppLocale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocaleDialogTest {

    /**
     * This is a getter, so every use asks the component again instead of keeping one instance for
     * the whole test.
     */
    private val localeManager
        get() = ((RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponentImpl).localeKtx()

    private fun openDialog(activity: MainActivity): LocaleDialog {
        shadowOf(activity).clickMenuItem(R.id.action_language)
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        // single() fails the test if the menu click produced no dialog or more than one.
        val dialog = navHost.childFragmentManager.fragments.filterIsInstance<LocaleDialog>().single()
        return dialog
    }

    /** The first row as the dialog's own window lays it out: it must be there and have a height. */
    private fun firstRow(dialog: LocaleDialog): View {
        val row = dialog.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.isShown && row.height > 0 && row.width > 0)
        return row
    }

    private fun rows(dialog: LocaleDialog) = (dialog.binding.recyclerView.adapter as LocaleAdapter).currentList

    @Test
    fun choosingALanguageStoresItAndTheRestartedActivityCarriesIt() {
        localeManager.setLocale(Locale.FRENCH)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Moving to endTab first lets the test check later that both the old and the restarted
        // activity stay on that tab.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.endTab
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = openDialog(activity)
        // French is not among the app's languages, so English is the checked row.
        assertEquals(listOf(AppLocale.ENGLISH to true), rows(dialog).map { it.appLocale to it.checked })

        firstRow(dialog).performClick()
        // idleFor runs main-looper tasks scheduled up to 300 ms ahead, which a plain idle() would
        // leave pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        assertEquals(Locale.ENGLISH, localeManager.getLocale())
        // The click asks for a restart by starting a new MainActivity. Feeding that intent to a
        // second controller plays the restart.
        val restart = shadowOf(activity).nextStartedActivity
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        assertEquals("en", restarted.resources.configuration.locales[0].language)
        // The old instance keeps French because its resources were set up when it was created;
        // only the restarted activity shows English.
        assertEquals("fr", activity.resources.configuration.locales[0].language)
        // The dialog is gone, both from the old screen and from the state the restart carries over.
        assertEquals(R.id.endTab, Navigation.findNavController(activity, R.id.navHostFragment).currentDestination?.id)
        assertEquals(R.id.endTab, Navigation.findNavController(restarted, R.id.navHostFragment).currentDestination?.id)
        assertFalse(dialog.isAdded)
        assertEquals(emptyList<LocaleDialog>(), restarted.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.fragments.filterIsInstance<LocaleDialog>())
    }

    @Test
    fun checkedRowFollowsTheCurrentLanguageWhateverItsRegion() {
        // Locale.UK is English with region GB. ENGLISH is checked, so the checked row is matched
        // on language alone, whatever the region.
        localeManager.setLocale(Locale.UK)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = openDialog(activity)
        assertTrue(rows(dialog).single { it.appLocale == AppLocale.ENGLISH }.checked)
        val row = firstRow(dialog)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.localeCheck).visibility)
    }

    @Test
    fun badgeShowsTheCurrentLanguageCode() {
        // No locale is set in this test, so the badge follows Robolectric's default English locale
        // and shows its code in upper case.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("EN", activity.findViewById<TextView>(R.id.languageCode).text.toString())
    }
}
