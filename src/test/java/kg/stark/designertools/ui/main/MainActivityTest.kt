package kg.stark.designertools.ui.main

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import app.R
import app.overlay.Event
import app.ui.MainViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun startShowsThreeTabsAndSwitchingTabsChangesTheDestination() {
        val activity = start()
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(3, bottomNav.menu.size())
        val navController = Navigation.findNavController(activity, R.id.navHostFragment)
        assertEquals(R.id.startTab, navController.currentDestination?.id)
        bottomNav.selectedItemId = R.id.endTab
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.endTab, navController.currentDestination?.id)
        assertEquals(View.VISIBLE, bottomNav.visibility)
    }
}
