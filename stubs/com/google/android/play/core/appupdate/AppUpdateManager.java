// Stand-in for Play in-app update AppUpdateManager (host service, not reachable here): reports no update unless setAppUpdateInfo says otherwise; keeps listeners and records completeUpdate.
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.List;

public final class AppUpdateManager {
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private AppUpdateInfo appUpdateInfo = new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN);
    private boolean updateCompleted;

    AppUpdateManager() {
    }

    public void setAppUpdateInfo(AppUpdateInfo info) {
        appUpdateInfo = info;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(appUpdateInfo);
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public List<InstallStateUpdatedListener> getListeners() {
        return listeners;
    }

    public void completeUpdate() {
        // Only records the call, while the Play library installs the update and restarts the app.
        updateCompleted = true;
    }

    public boolean isUpdateCompleted() {
        return updateCompleted;
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity, AppUpdateOptions options, int requestCode) {
        // Shows no update screen and sends listeners no install states.
        return info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
    }
}
