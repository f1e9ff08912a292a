/*
 * Keeps one lazily built PackageHelper in a process-wide singleton. The first Context passed in
 * fixes the helper, with its application context preferred when present. Later contexts are
 * ignored.
 */
package app.access;

import android.content.Context;

/**
 * The synchronized access to the PackageHelper instance.
 */
public class PackageHelperProvider {

    public PackageHelper helper = null;

    public static final PackageHelperProvider instance = new PackageHelperProvider();

    public static PackageHelper getHelper(Context context) {
        return instance.getOrCreateHelper(context);
    }

    /**
     * Synchronized on the instance, so concurrent first calls still build only one helper.
     */
    public final synchronized PackageHelper getOrCreateHelper(Context context) {
        if (helper == null) {
            context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            helper = new PackageHelper(context);
        }
        return helper;
    }

}
