// Stand-in for Play in-app update AppUpdateType (host service, not reachable here): the library's values.
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int FLEXIBLE = 0;

    private AppUpdateType() {
    }
}
