package app.ui2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavExtensions {
    /**
     * Only forwards to the shared BottomNavigationUi.instance, where all the wiring happens.
     */
    public static final void setupWithNavController(BottomNavigationView bottomNavigationView, A0.l_2 navController) {
        i7.m_2.f(bottomNavigationView, "<this>");
        i7.m_2.f(navController, "navController");
        BottomNavigationUi.instance.setupWithNavController(bottomNavigationView, navController);
    }
}
