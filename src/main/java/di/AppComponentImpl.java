package di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import app.billing.PurchaseStore;
import app.support.ViewModelFactories;
import app.ui.MainViewModel;
import app.ui.UserPreferences;

import kg.stark.designertools.App;

public final class AppComponentImpl implements ViewModelFactories.ViewModelSource {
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
    public ViewModel createViewModel(Class<?> modelClass) {
        if (modelClass == MainViewModel.class) {
            return new MainViewModel(userPreferences(), purchaseStore());
        }
        return null;
    }
}
