// Stand-in for Play in-app update InstallStateUpdatedListener (host service, not reachable here).
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
