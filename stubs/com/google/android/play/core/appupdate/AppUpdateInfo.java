// Stand-in for Play in-app update AppUpdateInfo (host service, not reachable here): availability and install status; any update type is allowed when an update is available.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    public AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // Ignores the type asked for, while the Play library allows each type separately.
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE;
    }
}
