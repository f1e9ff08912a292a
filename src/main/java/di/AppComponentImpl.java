package di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import app.billing.BillingViewModel;
import app.billing.PurchaseStore;
import app.premium.PremiumFragmentInjector;
import app.premium.SubscriptionViewModel;
import app.grid.MockupStorage;
import app.mockup.ui.MockupViewModel;
import app.overlay.MockupFiles;
import app.support.ViewModelFactories;
import app.ui.ActivityFieldSetter;
import app.ui.ActivityInitializer;
import app.ui.MainViewModel;
import app.ui.UserPreferences;

import base.BaseBindingDialogFragment;
import base.DialogFragmentInjector;

import control.ActivityUiState;
import dagger.hilt.internal.GeneratedComponent;
import kg.stark.designertools.App;
import kg.stark.designertools.ui.locale.LocaleDialog;
import kg.stark.designertools.ui.main.MainActivity;
import kg.stark.designertools.ui.premium.PremiumFragment;
import locale.LocaleManager;
import store.StoreClient;
import kg.stark.designertools.overlays.mock.MockOverlay;
import kg.stark.designertools.overlays.mock.MockOverlayInjector;
import kg.stark.designertools.ui.mockoverlay.apps.AppsViewModel;
import kg.stark.designertools.ui.mockoverlay.apps.SolreVelFragment;
import kg.stark.designertools.ui.mockoverlay.tune.MockTuneFragment;

public final class AppComponentImpl implements GeneratedComponent,
        AppComponent,
        ActivityInitializer,
        ViewModelFactories.ViewModelSource,
        PremiumFragmentInjector,
        app.mockup.ui.FragmentInjector,
        app.solrevel.FragmentInjector,
        MockOverlayInjector,
        DialogFragmentInjector {
    private final Application application;
    private final Object storeLock = new Object();
    private UserPreferences userPreferences;
    private PurchaseStore purchaseStore;
    private LocaleManager localeManager;
    private ActivityUiState launcher;
    private StoreClient storeClient;
    private MockupStorage mockupStorage;
    private MockupFiles mockupFiles;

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

    @Override
    public LocaleManager localeKtx() {
        synchronized (storeLock) {
            if (localeManager == null) {
                localeManager = new LocaleManager(sharedPreferences());
            }
            return localeManager;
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

    public ActivityUiState launcher() {
        synchronized (storeLock) {
            if (launcher == null) {
                launcher = new ActivityUiState();
            }
            return launcher;
        }
    }

    public MockupStorage mockupStorage() {
        synchronized (storeLock) {
            if (mockupStorage == null) {
                mockupStorage = new MockupStorage(sharedPreferences());
            }
            return mockupStorage;
        }
    }

    public MockupFiles mockupFiles() {
        synchronized (storeLock) {
            if (mockupFiles == null) {
                mockupFiles = new MockupFiles(application);
            }
            return mockupFiles;
        }
    }

    @Override
    public void inject(MockTuneFragment fragment) {
    }

    @Override
    public void inject(SolreVelFragment fragment) {
    }

    @Override
    public void injectMockOverlay(MockOverlay service) {
        service.storage = mockupStorage();
    }

    @Override
    public void inject(BaseBindingDialogFragment<?> dialogFragment) {
        if (dialogFragment instanceof LocaleDialog) {
            ((LocaleDialog) dialogFragment).localeKtx = localeKtx();
        }
    }

    public void injectApp(App app) {
        app.appSecure = purchaseStore();
        app.mainRepository = userPreferences();
    }

    @Override
    public void initialize(MainActivity mainActivity) {
        ActivityFieldSetter.setPurchaseStore(mainActivity, purchaseStore());
        ActivityFieldSetter.setUiState(mainActivity, launcher());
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
        if (modelClass == MockupViewModel.class) {
            return new MockupViewModel(mockupStorage(), mockupFiles());
        }
        if (modelClass == AppsViewModel.class) {
            return new AppsViewModel(application.getPackageManager(), mockupStorage());
        }
        return null;
    }
}
