package di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import app.billing.BillingViewModel;
import app.billing.PurchaseStore;
import app.premium.PremiumFragmentInjector;
import app.premium.SubscriptionViewModel;
import app.support.ViewModelFactories;
import app.ui.MainViewModel;
import app.ui.UserPreferences;

import kg.stark.designertools.App;
import kg.stark.designertools.ui.premium.PremiumFragment;

import store.StoreClient;

public final class AppComponentImpl implements ViewModelFactories.ViewModelSource, PremiumFragmentInjector {
    private final Application application;
    private final Object storeLock = new Object();
    private UserPreferences userPreferences;
    private PurchaseStore purchaseStore;
    private StoreClient storeClient;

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

    public StoreClient storeClient() {
        synchronized (storeLock) {
            if (storeClient == null) {
                storeClient = new StoreClient(purchaseStore());
            }
            return storeClient;
        }
    }

    public void injectApp(App app) {
        app.appSecure = purchaseStore();
        app.mainRepository = userPreferences();
    }

    @Override
    public void inject(PremiumFragment premiumFragment) {
        // PremiumFragment has no injected fields; its view models come from createViewModel.
    }

    @Override
    public ViewModel createViewModel(Class<?> modelClass) {
        if (modelClass == MainViewModel.class) {
            return new MainViewModel(userPreferences(), purchaseStore());
        }
        if (modelClass == BillingViewModel.class) {
            return new BillingViewModel(application, storeClient(), purchaseStore());
        }
        if (modelClass == SubscriptionViewModel.class) {
            return new SubscriptionViewModel();
        }
        return null;
    }
}
