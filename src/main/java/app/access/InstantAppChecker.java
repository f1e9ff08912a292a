package app.access;

import com.google.android.gms.common.util.PlatformVersion;

import android.content.Context;

/**
 * This class helps the application determine if it is running as an instant app.
 *
 */
public abstract class InstantAppChecker {
    public static Context appContext;
    public static Boolean cachedInstantApp;

    /**
     * Returns whether the application is running as an instant app.
     */
    public static synchronized boolean isInstantApp(Context context) {

        Context appContext = context.getApplicationContext();
        // The cached answer is reused only while the same application context instance is passed;
        // any other instance forces a fresh check.
        if (InstantAppChecker.appContext != null && cachedInstantApp != null && InstantAppChecker.appContext == appContext) {
            return cachedInstantApp;
        }

        cachedInstantApp = null;
        if (PlatformVersion.isAtLeastO()) {
            cachedInstantApp = appContext.getPackageManager().isInstantApp();
        } else {
            // Before Oreo, an instant app is recognised by the supervisor runtime class being
            // loadable.
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = true;
            } catch (ClassNotFoundException e) {
                cachedInstantApp = false;
            }
        }
        InstantAppChecker.appContext = appContext;
        return cachedInstantApp;
    }

}
