/*
 * Lists the device's launchable apps once, on the IO dispatcher, and marks those already in the
 * storage's selected set. Check changes are written straight back to that storage.
 */
package kg.stark.designertools.ui.mockoverlay.apps

import android.content.Intent
import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.grid.MockupStorage
import app.model.AppInfo
import kotlinx.coroutines.Dispatchers

/** The launchable apps, each checked when the mock overlay's selected set holds it. */
class AppsViewModel(
    private val packageManager: PackageManager,
    private val storage: MockupStorage,
) : ViewModel() {

    /**
     * The liveData block runs loadApps when it is first observed and emits one list. Once the
     * block has completed it does not run again, so later storage changes do not show here.
     */
    val apps: LiveData<List<AppInfo>> = liveData(Dispatchers.IO) { emit(loadApps()) }

    fun setChecked(app: AppInfo, checked: Boolean) {
        if (checked) storage.addSelectedApp(app) else storage.removeSelectedApp(app)
    }

    private fun loadApps(): List<AppInfo> {
        val selected = storage.selectedApps
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Each launcher activity maps to its application, and distinctBy keeps one entry per
        // package, so an app with two launcher activities appears once; the result is sorted by
        // label, ignoring case.
        return packageManager.queryIntentActivities(launcher, 0)
            .map { it.activityInfo.applicationInfo }
            .distinctBy { it.packageName }
            .map {
                AppInfo(it.loadIcon(packageManager), it.loadLabel(packageManager), it.packageName, it.packageName in selected)
            }
            .sortedBy { it.title.toString().lowercase() }
    }
}
