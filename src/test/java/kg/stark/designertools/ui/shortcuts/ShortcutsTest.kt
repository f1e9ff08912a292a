/*
 * These Robolectric tests cover two routes from shortcuts to overlays, with overlay drawing
 * granted first. The action_shortcut menu item in MainActivity opens shortcutFragment, whose
 * buttons start overlay services. AppShortcutsActivity reads its intent action, starts or stops
 * the matching overlay, and finishes. The gridSettings taken from the generated component decides
 * whether the grid action starts or stops GridOverlay.
 */
package kg.stark.designertools.ui.shortcuts

import android.app.Application
import android.content.Intent
import androidx.navigation.Navigation
import app.R
import app.internal.ComponentManagerOwner
import di.AppComponentImpl
import kg.stark.designertools.overlays.GridOverlay
import kg.stark.designertools.overlays.mock.MockOverlay
import kg.stark.designertools.ui.AppShortcutsActivity
import kg.stark.designertools.ui.ScreenRecordRequestActivity
import kg.stark.designertools.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class ShortcutsTest {

    @Test
    fun theMenuItemOpensTheShortcutsScreenOnceAndItsButtonsToggleTheOverlays() {
        ShadowSettings.setCanDrawOverlays(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Two clicks before idling still leave only one shortcutFragment directly above startTab,
        // so a repeated click does not stack a second copy.
        shadowOf(activity).clickMenuItem(R.id.action_shortcut)
        shadowOf(activity).clickMenuItem(R.id.action_shortcut)
        ShadowLooper.idleMainLooper()
        val navController = Navigation.findNavController(activity, R.id.navHostFragment)
        assertEquals(R.id.shortcutFragment, navController.currentDestination?.id)
        assertEquals(R.id.startTab, navController.previousBackStackEntry?.destination?.id)

        // performClick runs the handler at once, so the service start is recorded without idling.
        activity.findViewById<android.view.View>(R.id.shortcutMock).performClick()
        assertEquals(MockOverlay::class.java.name, shadowOf(activity.application).nextStartedService.component?.className)
    }

    @Test
    fun eachLauncherShortcutTogglesItsOverlayAndFinishes() {
        val app = RuntimeEnvironment.getApplication()
        val component = (app as ComponentManagerOwner).generatedComponent() as AppComponentImpl
        ShadowSettings.setCanDrawOverlays(true)
        // run sets up the activity for one action and requires it to be finishing already when
        // setup returns.
        fun run(action: String) = Robolectric.buildActivity(AppShortcutsActivity::class.java, Intent(action)).setup().get()
            .also { assertTrue(it.isFinishing) }

        run("kg.stark.designertools.action.SHOW_GRID_OVERLAY")
        assertEquals(GridOverlay::class.java.name, shadowOf(app).nextStartedService.component?.className)
        // With the grid service marked active, the same action stops GridOverlay instead of
        // starting it.
        component.gridSettings().setServiceActive(true)
        run("kg.stark.designertools.action.SHOW_GRID_OVERLAY")
        assertEquals(GridOverlay::class.java.name, shadowOf(app).nextStoppedService.component?.className)

        run("kg.stark.designertools.action.SHOW_COLOR_PICKER_OVERLAY")
        // The colour picker action starts ScreenRecordRequestActivity rather than a service.
        assertEquals(ScreenRecordRequestActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        run("kg.stark.designertools.action.SHOW_MOCK_OVERLAY")
        assertEquals(MockOverlay::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }
}
