// Stand-in for Play in-app update AppUpdateManagerFactory (host service, not reachable here): hands out one shared AppUpdateManager.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private static final AppUpdateManager appUpdateManager = new AppUpdateManager();

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return appUpdateManager;
    }
}
