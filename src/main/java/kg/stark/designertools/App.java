package kg.stark.designertools;

import kotlin.Unit;

import android.util.Log;

import com.google.android.gms.tasks.Task;

import core.BaseApp;
import core.ConfigDefaults;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Intrinsics;

import app.ui.UserPreferences;

import app.billing.PurchaseStore;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.CrashlyticsKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigKt;

// Main application class - handles app-wide initialization and setup
public final class App extends BaseApp {
    /**
     * Public and not assigned in this class; it must be set before onCreate calls getAppSecure().
     */
    public PurchaseStore appSecure;
    public UserPreferences mainRepository;

    // Called when the remote config fetch completes
    public static final void onFetchComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Only a failed fetch is handled here; a successful task is left as is.
        if (!task.isSuccessful()) {
            Log.e("App", "fetchRemoteConfig Exception:", task.getException());
            try {
                // Any exception from this reporting call is swallowed so the completion listener
                // never throws.
                CrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(
                    new Exception("Fetch remote config failed", task.getException())
                );
            } catch (Exception ignored) {
                // Reporting failures are ignored
            }
        }

    }

    // Configure remote config settings
    public static final Unit applyRemoteConfigSettings(FirebaseRemoteConfigSettings.Builder settings) {
        // The returned Unit is passed back as the lambda result in initRemoteConfig.
        Intrinsics.checkNotNullParameter(settings, "$this$remoteConfigSettings");
        settings.setMinimumFetchIntervalInSeconds(10800L);  // 3 hours
        return Unit.INSTANCE;
    }

    // Fetch latest config values
    public final void fetchRemoteConfig() {
        Task task = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).fetchAndActivate();
        // Returns without waiting; the result is handled later in onFetchComplete.
        task.addOnCompleteListener(result -> onFetchComplete(result));
    }

    public final PurchaseStore getAppSecure() {
        PurchaseStore value = this.appSecure;
        // If the field is still null, this throws UninitializedPropertyAccessException naming it.
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appSecure");
            return null;
        }
    }

    public final UserPreferences getMainRepository() {
        UserPreferences value = this.mainRepository;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainRepository");
            return null;
        }
    }

    // Set up remote config with defaults and initial fetch
    public final void initRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        FirebaseRemoteConfigSettings settings = RemoteConfigKt.remoteConfigSettings(config -> applyRemoteConfigSettings(config));
        // Settings and local defaults are applied before the fetch starts, never after.
        remoteConfig.setConfigSettingsAsync(settings);  // Apply settings

        remoteConfig.setDefaultsAsync(ConfigDefaults.DEFAULTS);  // Set local defaults

        this.fetchRemoteConfig();  // Then fetch latest
    }

    // App startup - initialize everything
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs right after super.onCreate, and only starts the fetch; the calls below don't wait
        // for it.
        this.initRemoteConfig();
        this.getAppSecure().init();
        AppCompatDelegate.setDefaultNightMode(this.getMainRepository().getNightMode());  // Apply the saved night mode
    }
}
