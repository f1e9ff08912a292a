// Stand-in for Play in-app update AppUpdateOptions (host service, not reachable here): keeps nothing.
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {

    private AppUpdateOptions() {
    }

    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        return new AppUpdateOptions();
    }
}
