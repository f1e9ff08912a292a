package di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import app.billing.PurchaseStore;
import app.injection.AppShortcutsInjector;
import app.injection.ScreenRecordInjector;
import app.injection.StartOverlayInjector;
import app.premium.PremiumFragmentInjector;
import app.support.ViewModelFactories;
import app.ui.ActivityFieldSetter;
import app.ui.ActivityInitializer;
import app.ui.MainViewModel;
import app.ui.UserPreferences;

import kg.stark.designertools.App;
import kg.stark.designertools.ui.AppShortcutsActivity;
import kg.stark.designertools.ui.ScreenRecordRequestActivity;
import kg.stark.designertools.ui.StartOverlayActivity;
import kg.stark.designertools.ui.main.MainActivity;
import kg.stark.designertools.ui.premium.PremiumFragment;

public final class AppComponentImpl implements ActivityInitializer, AppShortcutsInjector, ScreenRecordInjector,
        StartOverlayInjector, PremiumFragmentInjector, ViewModelFactories.ViewModelSource {
    private final Application application;
    private final Object storeLock = new Object();
    private UserPreferences userPreferences;
    private PurchaseStore purchaseStore;

    public AppComponentImpl(Application application) {
        this.application = application;
    }

    private SharedPreferences sharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    public UserPreferences userPreferences() {
        synchronized (storeLock) {
            if (userPreferences == null) {
                userPreferences = new UserPreferences(sharedPreferences());
            }
            return userPreferences;
        }
    }

    public PurchaseStore purchaseStore() {
        synchronized (storeLock) {
            if (purchaseStore == null) {
                purchaseStore = new PurchaseStore(sharedPreferences());
            }
            return purchaseStore;
        }
    }

    public void injectApp(App app) {
        app.appSecure = purchaseStore();
        app.mainRepository = userPreferences();
    }

    @Override
    public void initialize(MainActivity mainActivity) {
        ActivityFieldSetter.setPurchaseStore(mainActivity, purchaseStore());
    }

    @Override
    public void injectAppShortcuts(AppShortcutsActivity activity) {
    }

    @Override
    public void injectScreenRecordRequest(ScreenRecordRequestActivity activity) {
    }

    @Override
    public void injectStartOverlay(StartOverlayActivity activity) {
    }

    @Override
    public void inject(PremiumFragment premiumFragment) {
    }

    @Override
    public ViewModel createViewModel(Class<?> modelClass) {
        if (modelClass == MainViewModel.class) {
            return new MainViewModel(userPreferences(), purchaseStore());
        }
        return null;
    }
}
