/*
 * Keeps a bottom navigation view's checked item in step with navigation. On each destination
 * change it fetches the view through a WeakReference and checks the menu item whose id matches the
 * destination's id. Because the view is held weakly, it can be collected while the NavController
 * still holds this listener.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

public final class BottomNavListener implements NavController.OnDestinationChangedListener {
    /**
     * The referent must be a BottomNavigationView or nothing, because onDestinationChanged casts
     * it and any other type throws ClassCastException.
     */
    public final WeakReference viewRef;

    public BottomNavListener(WeakReference viewRef) {
        this.viewRef = viewRef;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");

        NavigationBarView view = (BottomNavigationView) viewRef.get();
        // Once the view is gone, the listener passes itself to removeOnDestinationChangedListener
        // and returns.
        if (view == null) {
            controller.removeOnDestinationChangedListener(this);
            return;
        }

        // Menu item ids have to be the same numbers as destination ids for any item to be checked.
        Menu menu = view.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");

        int size = menu.size();
        // Only the first item whose id equals destination.getId() is checked. With no match, the
        // selection is unchanged.
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            if (destination.getId() == item.getItemId()) {
                item.setChecked(true);
                break;
            }
        }
    }
}
