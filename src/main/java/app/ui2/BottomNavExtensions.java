/*
 * Hooks a BottomNavigationView up to a NavController by way of NavigationUI. Both arguments are
 * null-checked first, so a null fails before NavigationUI is reached.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavExtensions {
    /**
     * Only forwards to NavigationUI.setupWithNavController, where all the wiring happens.
     */
    public static final void setupWithNavController(BottomNavigationView bottomNavigationView, NavController navController) {
        Intrinsics.checkNotNullParameter(bottomNavigationView, "<this>");
        Intrinsics.checkNotNullParameter(navController, "navController");
        NavigationUI.setupWithNavController(bottomNavigationView, navController);
    }
}
