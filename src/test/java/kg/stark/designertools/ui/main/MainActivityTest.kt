/*
 * These Robolectric tests cover MainActivity: bottom navigation across three tabs, a saved state
 * passed in an intent extra, the theme switch, one-time messages, ads by premium state, and the
 * support and privacy menu items. viewModel fetches the activity-scoped MainViewModel the activity
 * itself uses, so the tests can push messages and premium state in as the activity would see them.
 * countTexts walks the whole view tree counting exact text matches, which tells shown from not
 * shown without knowing which view displays a message.
 */
package kg.stark.designertools.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import app.R
import app.ui.MainViewModel
import app.ui.UserPreferences
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * A ViewModelProvider on the activity returns the same instance the activity's own code
     * receives, and that instance survives recreate.
     */
    private fun viewModel(activity: MainActivity) = ViewModelProvider(activity)[MainViewModel::class.java]

    /**
     * This recurses through the tree: a TextView whose whole text equals the argument counts 1, a
     * ViewGroup sums its children, and any other view counts 0. Buttons are TextViews, so they
     * count too; a snackbar showing the text once gives 1.
     */
    private fun countTexts(view: View, text: String): Int = when (view) {
        is TextView -> if (view.text.toString() == text) 1 else 0
        is ViewGroup -> (0 until view.childCount).sumOf { countTexts(view.getChildAt(it), text) }
        else -> 0
    }

    @Test
    fun startShowsThreeTabsAndSwitchingTabsChangesTheDestination() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(3, bottomNav.menu.size())
        val navController = Navigation.findNavController(activity, R.id.navHostFragment)
        assertEquals(R.id.startTab, navController.currentDestination?.id)
        // Navigation from a tab change is posted, so the looper is drained before each destination
        // check.
        for (tab in listOf(R.id.centerTab, R.id.endTab)) {
            bottomNav.selectedItemId = tab
            ShadowLooper.idleMainLooper()
            assertEquals(tab, navController.currentDestination?.id)
        }
        assertEquals(View.VISIBLE, bottomNav.visibility)
    }

    @Test
    fun aSavedStateInAnIntentThatTheAppDidNotSendIsNotRestored() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.endTab
        ShadowLooper.idleMainLooper()
        val state = Bundle()
        controller.saveInstanceState(state)
        // The bundle saved while endTab was showing is put under "saved_state" in an intent the
        // test builds. The new activity still opens at startTab, so that extra is not taken as
        // saved state.
        val intent = Intent(controller.get(), MainActivity::class.java).putExtra("saved_state", state)
        val started = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals(R.id.startTab, Navigation.findNavController(started, R.id.navHostFragment).currentDestination?.id)
    }

    @Test
    fun themeSwitchFlipsTheNightModeAndSavesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val preferences = UserPreferences(PreferenceManager.getDefaultSharedPreferences(activity))
        // Nothing stored reads as night mode on, so the switch turns it off, and back on.
        shadowOf(activity).clickMenuItem(R.id.action_theme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, preferences.nightMode)
        // The switch changes the process-wide default night mode at once, not only the stored
        // preference.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // A second click flips back to night mode on and stores that.
        shadowOf(activity).clickMenuItem(R.id.action_theme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, preferences.nightMode)
    }

    @Test
    fun aMessageIsShownOnceEvenAfterTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The message is set through the view model and shown after the looper drains. recreate
        // keeps the same view model, yet no view shows the text afterwards, so the message is used
        // up by its first display.
        viewModel(controller.get()).setMessageId(R.string.update_downloaded)
        ShadowLooper.idleMainLooper()
        val text = controller.get().getString(R.string.update_downloaded)
        assertEquals(1, countTexts(controller.get().window.decorView, text))
        controller.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals(0, countTexts(controller.get().window.decorView, text))
    }

    @Test
    fun adsStartForAFreeUserAndStopOncePremium() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val viewModel = viewModel(activity)
        // After setup, with no premium state set, both the ads SDK and the view model report ads
        // as initialised.
        assertTrue(MobileAds.isInitialized())
        assertEquals(true, viewModel.adsInitialized.value)
        // setPremium(true) turns adsInitialized to false once the posted work has run.
        viewModel.setPremium(true)
        ShadowLooper.idleMainLooper()
        assertFalse(viewModel.adsInitialized.value as Boolean)
    }

    @Test
    fun supportOpensTheChatAndPrivacyOptionsShowOnlyWhenConsentIsRequired() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertFalse(shadowOf(activity).optionsMenu.findItem(R.id.action_privacy_options).isVisible)
        shadowOf(activity).clickMenuItem(R.id.action_support)
        assertEquals("tg://resolve?domain=support_channel", shadowOf(activity).nextStartedActivity.dataString)
        // setConsentRequired is static state that outlives this test, so finally resets it even
        // when the assert fails.
        UserMessagingPlatform.setConsentRequired(true)
        try {
            // The item's visibility is only read again when the menu is prepared, so the menu is
            // invalidated and the looper drained after the flag changes.
            activity.invalidateOptionsMenu()
            ShadowLooper.idleMainLooper()
            assertTrue(shadowOf(activity).optionsMenu.findItem(R.id.action_privacy_options).isVisible)
        } finally {
            UserMessagingPlatform.setConsentRequired(false)
        }
    }
}
