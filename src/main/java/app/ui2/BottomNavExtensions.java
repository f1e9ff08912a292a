package app.ui2;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavExtensions {
    /**
     * Only forwards to the shared BottomNavigationUi.instance, where all the wiring happens.
     */
    public static final void setupWithNavController(BottomNavigationView bottomNavigationView, NavController navController) {
        i7.m_2.f(bottomNavigationView, "<this>");
        i7.m_2.f(navController, "navController");
        NavigationUI.setupWithNavController(bottomNavigationView, navController);
    }
}
