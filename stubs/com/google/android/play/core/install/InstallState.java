// Stand-in for Play in-app update InstallState (host service, not reachable here): only the install status.
package com.google.android.play.core.install;

public final class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
