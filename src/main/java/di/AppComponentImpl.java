/*
 * The app's object graph: one instance, owned by BaseApp, lazily creates each shared store and
 * controller under a single lock and reuses it, then copies them into activities, fragments,
 * services and tiles through the injector interfaces it implements. Callers cast the application's
 * generatedComponent to the interface they need, so an interface missing here fails with
 * ClassCastException at that call site. View models are not cached here: createViewModel builds a
 * new one per call, and ViewModelFactories falls back to the delegate factory when it returns
 * null.
 */
package di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import app.billing.BillingViewModel;
import app.injection.AppShortcutsBinder;
import app.injection.AppShortcutsInjector;
import app.colorpicker.ColorPickerFragmentInjector;
import app.colorpicker.FragmentBinder;
import app.mockup.ui.TuneFragmentBinder;
import app.billing.PurchaseStore;
import app.grid.GridSettings;
import app.injection.StartOverlayInjector;
import app.service.OverlayService;
import app.service.OverlayServiceInjector;
import app.colorpicker.ColorPickerViewModel;
import app.grid.PickerStorage;
import app.injection.ScreenRecordBinder;
import app.injection.ScreenRecordInjector;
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
import kg.stark.designertools.ui.AppShortcutsActivity;
import kg.stark.designertools.tiles.ColorPickerTileService;
import kg.stark.designertools.tiles.MockOverlayTileService;
import kg.stark.designertools.ui.colorpicker.ColorPickerFragment;
import kg.stark.designertools.overlays.ColorPickerOverlay;
import kg.stark.designertools.ui.ScreenRecordRequestActivity;
import kg.stark.designertools.ui.main.MainActivity;
import kg.stark.designertools.ui.premium.PremiumFragment;
import locale.LocaleManager;
import store.StoreClient;
import kg.stark.designertools.overlays.mock.MockOverlay;
import kg.stark.designertools.ui.mockoverlay.apps.AppsViewModel;
import kg.stark.designertools.ui.mockoverlay.apps.SolreVelFragment;
import kg.stark.designertools.ui.mockoverlay.tune.MockTuneFragment;

import kg.stark.designertools.overlays.GridOverlay;
import kg.stark.designertools.tiles.GridOverlayTileService;
import kg.stark.designertools.ui.StartOverlayActivity;
import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;

import overlay.BindingFragment;
import overlay.BindingFragmentInjector;
import overlay.GridOverlayViewModel;

import tilebase.OverlayBaseTileService;
import tilebase.TileInjector;

public final class AppComponentImpl implements GeneratedComponent, ColorPickerFragmentInjector, AppShortcutsInjector,
        AppComponent,
        ActivityInitializer,
        ViewModelFactories.ViewModelSource,
        PremiumFragmentInjector,
        app.mockup.ui.FragmentInjector,
        app.solrevel.FragmentInjector,
        DialogFragmentInjector,
        ScreenRecordInjector,
        StartOverlayInjector,
        OverlayServiceInjector,
        TileInjector,
        BindingFragmentInjector {
    /**
     * The Application passed by BaseApp; every store reads its default SharedPreferences.
     */
    private final Application application;
    /**
     * One lock for all lazy fields below; Java monitors are reentrant, so getters that call other
     * getters while holding it do not deadlock.
     */
    private final Object storeLock = new Object();
    /**
     * Each field stays null until its getter first runs, then holds the only instance.
     */
    private UserPreferences userPreferences;
    private PurchaseStore purchaseStore;
    private GridSettings gridSettings;
    private ActivityUiState launcher;
    private LocaleManager localeManager;
    private StoreClient storeClient;
    private MockupStorage mockupStorage;
    private MockupFiles mockupFiles;
    private PickerStorage pickerStorage;

    public AppComponentImpl(Application application) {
        this.application = application;
    }

    /**
     * Not cached: each call asks PreferenceManager again, so every store is built over the app's
     * default preferences file.
     */
    private SharedPreferences sharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    public UserPreferences userPreferences() {
        synchronized (storeLock) {
            // Check and create happen under storeLock, so concurrent first calls build one
            // UserPreferences, not two.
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

    public PickerStorage pickerStorage() {
        synchronized (storeLock) {
            if (pickerStorage == null) {
                pickerStorage = new PickerStorage(sharedPreferences());
            }
            return pickerStorage;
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
                // Calls purchaseStore while holding storeLock; reentrancy lets that nested lock
                // succeed, and both share one PurchaseStore.
                storeClient = new StoreClient(purchaseStore());
            }
            return storeClient;
        }
    }

    public GridSettings gridSettings() {
        synchronized (storeLock) {
            if (gridSettings == null) {
                // GridSettings alone also receives the Application alongside the preferences.
                gridSettings = new GridSettings(application, sharedPreferences());
            }
            return gridSettings;
        }
    }

    public ActivityUiState launcher() {
        synchronized (storeLock) {
            if (launcher == null) {
                // Built from the three storage singletons, so the launcher's shown checks read the
                // same objects the overlays and view models use.
                launcher = new ActivityUiState(application, gridSettings(), mockupStorage(), pickerStorage());
            }
            return launcher;
        }
    }

    @Override
    public void injectStartOverlay(StartOverlayActivity activity) {
        activity.launcher = launcher();
    }

    @Override
    public void injectOverlayService(OverlayService service) {
        // Dispatches on the concrete subclass; an OverlayService of any other type is left
        // untouched. Called from OverlayService.onCreate.
        if (service instanceof GridOverlay) {
            ((GridOverlay) service).storage = gridSettings();
            ((GridOverlay) service).preferences = sharedPreferences();
        } else if (service instanceof MockOverlay) {
            ((MockOverlay) service).storage = mockupStorage();
        } else if (service instanceof ColorPickerOverlay) {
            ((ColorPickerOverlay) service).storage = pickerStorage();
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
    public void injectTile(OverlayBaseTileService tile) {
        // All three tile services get the same launcher, so a tile and the main screen act through
        // one ActivityUiState.
        if (tile instanceof GridOverlayTileService) {
            ((GridOverlayTileService) tile).launcher = launcher();
        } else if (tile instanceof MockOverlayTileService) {
            ((MockOverlayTileService) tile).launcher = launcher();
        } else if (tile instanceof ColorPickerTileService) {
            ((ColorPickerTileService) tile).launcher = launcher();
        }
    }

    @Override
    public void injectAppShortcuts(AppShortcutsActivity activity) {
        // The shortcut activity gets the launcher through AppShortcutsBinder rather than a direct
        // field write.
        AppShortcutsBinder.bindLauncher(activity, launcher());
    }

    @Override
    public void inject(ColorPickerFragment fragment) {
        FragmentBinder.injectUiState(fragment, launcher());
    }

    @Override
    public void injectBindingFragment(BindingFragment<?> fragment) {
        // Only GridOverlayFragment receives a field; other overlay.BindingFragment subclasses pass
        // through unchanged.
        if (fragment instanceof GridOverlayFragment) {
            ((GridOverlayFragment) fragment).launcher = launcher();
        }
    }

    @Override
    public void inject(MockTuneFragment fragment) {
        TuneFragmentBinder.injectUiState(fragment, launcher());
    }

    @Override
    public void inject(SolreVelFragment fragment) {
    }

    @Override
    public void inject(BaseBindingDialogFragment<?> dialogFragment) {
        // Called from BaseBindingDialogFragment.onAttach; only LocaleDialog has a field to fill.
        if (dialogFragment instanceof LocaleDialog) {
            ((LocaleDialog) dialogFragment).localeKtx = localeKtx();
        }
    }

    /**
     * Called by BaseApp.onCreate before super.onCreate, so both app fields hold their singletons
     * before the rest of startup.
     */
    public void injectApp(App app) {
        app.appSecure = purchaseStore();
        app.mainRepository = userPreferences();
    }

    @Override
    public void initialize(MainActivity mainActivity) {
        // MainActivity shares the PurchaseStore that the App and BillingViewModel use, and the
        // same launcher as the tiles.
        ActivityFieldSetter.setPurchaseStore(mainActivity, purchaseStore());
        ActivityFieldSetter.setLauncher(mainActivity, launcher());
    }

    @Override
    public void inject(PremiumFragment premiumFragment) {
        // PremiumFragment has no injected fields; its view models come from createViewModel.
    }

    @Override
    public ViewModel createViewModel(Class<?> modelClass) {
        // Matched by exact class, so a subclass of a listed view model gets null. Each call
        // returns a new instance; ViewModelProvider keeps it for its owner's lifetime.
        if (modelClass == MainViewModel.class) {
            return new MainViewModel(userPreferences(), purchaseStore());
        }
        if (modelClass == ColorPickerViewModel.class) {
            return new ColorPickerViewModel(pickerStorage());
        }
        if (modelClass == BillingViewModel.class) {
            // BillingViewModel receives the Application, the shared StoreClient and the
            // PurchaseStore that StoreClient itself wraps.
            return new BillingViewModel(application, storeClient(), purchaseStore());
        }
        if (modelClass == SubscriptionViewModel.class) {
            // SubscriptionViewModel takes no dependencies, yet is still built here rather than by
            // the delegate.
            return new SubscriptionViewModel();
        }
        if (modelClass == GridOverlayViewModel.class) {
            return new GridOverlayViewModel(gridSettings());
        }
        if (modelClass == MockupViewModel.class) {
            return new MockupViewModel(mockupStorage(), mockupFiles());
        }
        if (modelClass == AppsViewModel.class) {
            // AppsViewModel and MockupViewModel share one MockupStorage with MockOverlay.
            return new AppsViewModel(application.getPackageManager(), mockupStorage());
        }
        // Null tells ViewModelFactories to use its delegate factory.
        return null;
    }

    @Override
    public void injectScreenRecordRequest(ScreenRecordRequestActivity activity) {
        // Bound through ScreenRecordBinder rather than a direct field write; the activity shares
        // the PickerStorage of the launcher and ColorPickerOverlay.
        ScreenRecordBinder.bindPickerStorage(activity, pickerStorage());
    }
}
