package di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import app.billing.PurchaseStore;
import app.grid.MockupStorage;
import app.mockup.ui.MockupViewModel;
import app.overlay.MockupFiles;
import app.support.ViewModelFactories;
import app.ui.MainViewModel;
import app.ui.UserPreferences;

import kg.stark.designertools.App;
import kg.stark.designertools.overlays.mock.MockOverlay;
import kg.stark.designertools.overlays.mock.MockOverlayInjector;
import kg.stark.designertools.ui.mockoverlay.apps.AppsViewModel;
import kg.stark.designertools.ui.mockoverlay.apps.SolreVelFragment;
import kg.stark.designertools.ui.mockoverlay.tune.MockTuneFragment;

public final class AppComponentImpl implements ViewModelFactories.ViewModelSource,
        app.mockup.ui.FragmentInjector, app.solrevel.FragmentInjector, MockOverlayInjector {
    private final Application application;
    private final Object storeLock = new Object();
    private UserPreferences userPreferences;
    private PurchaseStore purchaseStore;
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

    public void injectApp(App app) {
        app.appSecure = purchaseStore();
        app.mainRepository = userPreferences();
    }

    @Override
    public ViewModel createViewModel(Class<?> modelClass) {
        if (modelClass == MainViewModel.class) {
            return new MainViewModel(userPreferences(), purchaseStore());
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
