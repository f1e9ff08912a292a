/*
 * Wraps a Context to answer package questions. Info, label, icon and permission lookups pass
 * straight through to PackageManager or Context, throwing NameNotFoundException for unknown
 * packages. isPackageOwnedByUid uses AppOpsManager.checkPackage on KitKat and later and otherwise
 * scans getPackagesForUid. isCallerInstantApp defers to InstantAppChecker when the binder caller
 * is this process, and otherwise asks PackageManager by the caller's package name.
 */
package app.access;

import com.google.android.gms.common.util.PlatformVersion;

import androidx.core.util.Pair;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public class PackageHelper {

    /**
     * Each call fetches PackageManager from this context at call time. PackageHelperProvider
     * supplies the application context when there is one.
     */
    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public ApplicationInfo getApplicationInfo(final String packageName, final int flags)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public CharSequence getApplicationLabel(String packageName)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager()
                .getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    /**
     * Fetches ApplicationInfo once and reuses it for both parts, returning an untyped Pair with
     * the label first and the icon second.
     */
    public Pair getLabelAndIcon(String packageName)
            throws PackageManager.NameNotFoundException {
        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
        return Pair.create(
                context.getPackageManager().getApplicationLabel(applicationInfo),
                context.getPackageManager().getApplicationIcon(applicationInfo));
    }

    public PackageInfo getPackageInfo(final String packageName, final int flags)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public int checkPackagePermission(final String permName, final String pkgName) {
        return context.getPackageManager().checkPermission(permName, pkgName);
    }

    /**
     * Unlike a calling-only check, this also grants when no IPC is in progress and this app itself
     * holds the permission.
     */
    public int checkCallingPermission(final String permName) {
        return context.checkCallingOrSelfPermission(permName);
    }

    public final boolean isPackageOwnedByUid(int uid, String packageName) {
        if (PlatformVersion.isAtLeastKitKat()) {
            // AppOpsManager#checkPackage is KitKat+
            try {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (appOpsManager == null) {
                    // This NullPointerException is not caught by the SecurityException handler
                    // below, so it reaches the caller.
                    throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
                }
                // checkPackage throws SecurityException when packageName does not belong to uid,
                // so returning normally means ownership holds.
                appOpsManager.checkPackage(uid, packageName);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        } else {
            String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
            // A null name, or a uid with no packages, counts as not owned.
            if (packageName == null || packageNames == null) {
                return false;
            }
            for (String value : packageNames) {
                if (packageName.equals(value)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returns whether the caller is an instant app.
     */
    public boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppChecker.isInstantApp(context);
        }
        if (PlatformVersion.isAtLeastO()) {
            // A null name, for example an unknown uid, falls through to false, as does every call
            // below O.
            String instantAppPackageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (instantAppPackageName != null) {
                return context.getPackageManager().isInstantApp(instantAppPackageName);
            }
        }
        return false;
    }

}
