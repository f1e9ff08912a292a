package app.ui2;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

public final class BottomNavListener implements A0.l_2.c_2 {
    /**
     * Held weakly so this listener does not keep the view alive.
     */
    public final WeakReference viewRef;

    public BottomNavListener(WeakReference viewRef) {
        this.viewRef = viewRef;
    }

    @Override
    public void a(A0.l_2 controller, A0.q_2 destination, Bundle arguments) {
        i7.m_2.f(controller, "controller");
        i7.m_2.f(destination, "destination");

        y3.f_2 view = (BottomNavigationView) viewRef.get();
        // Once the view is gone, the listener passes itself to controller.i0 and returns.
        if (view == null) {
            controller.i0(this);
            return;
        }

        Menu menu = view.getMenu();
        i7.m_2.e(menu, "getMenu(...)");

        int size = menu.size();
        // Only the first item whose id equals destination.u() is checked. With no match, the
        // selection is unchanged.
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            if (destination.u() == item.getItemId()) {
                item.setChecked(true);
                break;
            }
        }
    }
}
