/*
 * Registers one launcher activity with the shadow package manager, shows SolreVelFragment and
 * clicks its first row twice. The first click must add the package to MockupStorage's selected
 * apps, and the second must leave the selection empty. Because the list fills asynchronously, the
 * test polls while forcing measure and layout so that loaded rows become child views.
 */
package app.mockup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.grid.MockupStorage;

import kg.stark.designertools.ui.mockoverlay.apps.SolreVelFragment;

import di.AppComponentImpl;
import kg.stark.designertools.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SolreVelFragmentTest {

    @Test
    public void checkingAnAppStoresItAndUncheckingRemovesIt() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        MockupStorage storage = ((AppComponentImpl) app.generatedComponent()).mockupStorage();
        ComponentName launcher = new ComponentName("com.example.notes", "com.example.notes.Main");
        // The MAIN action plus LAUNCHER category gives the activity the kind of entry that
        // launcher queries match.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SolreVelFragment fragment = new SolreVelFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getBinding().recyclerView;
        // Up to 200 rounds of 10 ms, each one idling the looper and laying the list out at 480 by
        // 800; if nothing loads, getChildAt(0) is null and the click below throws.
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
        }
        View row = list.getChildAt(0);

        row.performClick();
        // Selection is keyed by package name, not by the activity's class name.
        assertTrue(storage.getSelectedApps().contains("com.example.notes"));

        row.performClick();
        assertEquals(0, storage.getSelectedApps().size());
    }
}
