/*
 * These Robolectric tests cover the grid overlay screen in three setups. The first hosts
 * GridOverlayFragment in a bare activity and checks that a slider move reaches both stored
 * settings and the preview. The second puts it under a NavHostFragment built from main_graph and
 * checks what happens when the overlay toggle is switched on with no premium state set up. The
 * third starts the overlay from the tile service and checks that MainActivity then leads once to
 * the premium screen and stops the service. Every step that posts work is followed by idling the
 * main looper, so the asserts see the settled state.
 */
package kg.stark.designertools.ui.gridoverlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;

import app.binding.GridOverlayBinding;
import app.grid.GridSettings;

import kg.stark.designertools.R;
import kg.stark.designertools.overlays.GridOverlay;
import kg.stark.designertools.tiles.GridOverlayTileService;
import kg.stark.designertools.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class GridOverlayFragmentTest {

    /**
     * The fragment is added with commitNow, so its view and binding exist on return. The main
     * looper is then drained so work posted while the view was built has run before the caller
     * touches the binding.
     */
    private GridOverlayBinding showScreen(GridOverlayFragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getBinding();
    }

    @Test
    public void aSizeChangeReachesTheSettingsAndThePreview() {
        Application app = RuntimeEnvironment.getApplication();
        GridOverlayBinding binding = showScreen(new GridOverlayFragment());

        binding.columnToggle.setChecked(true);
        binding.columnSlider.setValue(16f);
        shadowOf(Looper.getMainLooper()).idle();

        // A new GridSettings over the default preferences is built here, so the first assert
        // checks what was written to storage rather than an object the fragment holds; the
        // slider's 16f arrives as the int 16.
        GridSettings settings = new GridSettings(app, PreferenceManager.getDefaultSharedPreferences(app));
        assertEquals(16, settings.getColumnSize());
        assertEquals(16, binding.gridPreview.getColumnSize());
    }

    @Test
    public void turningTheOverlayOnWithoutPremiumOpensThePremiumScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // With overlay drawing granted, a refused start here comes from the premium rule rather
        // than from a missing permission.
        ShadowSettings.setCanDrawOverlays(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavHostFragment host = NavHostFragment.create(R.xml.main_graph);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        GridOverlayFragment fragment = new GridOverlayFragment();
        // The fragment is added by tag with no container, so its view is created but not attached.
        // Sitting in the host's child manager lets a walk up its parent fragments reach the
        // NavHostFragment's controller.
        host.getChildFragmentManager().beginTransaction().add(fragment, "grid").commitNow();
        GridOverlayBinding binding = fragment.getBinding();

        binding.gridToggle.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();

        // The check was undone by the fragment, no service start was recorded, and the host moved
        // to premiumFragment.
        assertFalse(binding.gridToggle.isChecked());
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(R.id.premiumFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void anOverlayRunningWithoutPremiumOpensThePremiumScreenOnceAndStops() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        // The tile's onClick begins the start path from outside the app. Robolectric only records
        // started services, so GridOverlay is created by hand to be running while MainActivity
        // opens.
        Robolectric.buildService(GridOverlayTileService.class).create().get().onClick();
        ServiceController<GridOverlay> overlay = Robolectric.buildService(GridOverlay.class).create();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavController navController = Navigation.findNavController(activity, R.id.navHostFragment);
        assertEquals(R.id.premiumFragment, navController.getCurrentDestination().getId());
        assertEquals(GridOverlay.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The overlay's lifecycle ends only after the stop has been checked.
        overlay.destroy();

        // Back must land on startTab, not on a second premium screen; this is how the test proves
        // the premium screen is opened only once.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.startTab, navController.getCurrentDestination().getId());
        // The cast holds only while startTab's fragment is a GridOverlayFragment; any other start
        // destination would throw ClassCastException here.
        GridOverlayFragment grid = (GridOverlayFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment).getChildFragmentManager().getPrimaryNavigationFragment();
        assertFalse(grid.getBinding().gridToggle.isChecked());
    }
}
