package di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import app.billing.PurchaseStore;
import app.grid.GridSettings;
import app.injection.StartOverlayInjector;
import app.service.OverlayService;
import app.service.OverlayServiceInjector;
import app.support.ViewModelFactories;
import app.ui.MainViewModel;
import app.ui.UserPreferences;

import control.ActivityUiState;

import kg.stark.designertools.App;
import kg.stark.designertools.overlays.GridOverlay;
import kg.stark.designertools.tiles.GridOverlayTileService;
import kg.stark.designertools.ui.StartOverlayActivity;
import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;

import overlay.BindingFragment;
import overlay.BindingFragmentInjector;
import overlay.GridOverlayViewModel;

import tilebase.OverlayBaseTileService;
import tilebase.TileInjector;

public final class AppComponentImpl implements ViewModelFactories.ViewModelSource, StartOverlayInjector,
        OverlayServiceInjector, TileInjector, BindingFragmentInjector {
    private final Application application;
    private final Object storeLock = new Object();
    private UserPreferences userPreferences;
    private PurchaseStore purchaseStore;
    private GridSettings gridSettings;
    private ActivityUiState launcher;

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

    public GridSettings gridSettings() {
        synchronized (storeLock) {
            if (gridSettings == null) {
                gridSettings = new GridSettings(application, sharedPreferences());
            }
            return gridSettings;
        }
    }

    public ActivityUiState launcher() {
        synchronized (storeLock) {
            if (launcher == null) {
                launcher = new ActivityUiState(application, gridSettings());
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
        if (service instanceof GridOverlay) {
            ((GridOverlay) service).storage = gridSettings();
            ((GridOverlay) service).preferences = sharedPreferences();
        }
    }

    @Override
    public void injectTile(OverlayBaseTileService tile) {
        if (tile instanceof GridOverlayTileService) {
            ((GridOverlayTileService) tile).launcher = launcher();
        }
    }

    @Override
    public void injectBindingFragment(BindingFragment<?> fragment) {
        // Unpaid until the stored purchase is verified.
        fragment.billing = () -> !purchaseStore().isPremium();
        if (fragment instanceof GridOverlayFragment) {
            ((GridOverlayFragment) fragment).launcher = launcher();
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
        if (modelClass == GridOverlayViewModel.class) {
            return new GridOverlayViewModel(gridSettings());
        }
        return null;
    }
}
