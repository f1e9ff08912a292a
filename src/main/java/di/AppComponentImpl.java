package di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import app.billing.PurchaseStore;
import app.colorpicker.ColorPickerViewModel;
import app.grid.PickerStorage;
import app.injection.ColorPickerOverlayInjector;
import app.injection.ScreenRecordBinder;
import app.injection.ScreenRecordInjector;
import app.support.ViewModelFactories;
import app.ui.MainViewModel;
import app.ui.UserPreferences;

import kg.stark.designertools.App;
import kg.stark.designertools.overlays.ColorPickerOverlay;
import kg.stark.designertools.ui.ScreenRecordRequestActivity;

public final class AppComponentImpl implements ViewModelFactories.ViewModelSource, ScreenRecordInjector,
        ColorPickerOverlayInjector {
    private final Application application;
    private final Object storeLock = new Object();
    private UserPreferences userPreferences;
    private PurchaseStore purchaseStore;
    private PickerStorage pickerStorage;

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

    public PickerStorage pickerStorage() {
        synchronized (storeLock) {
            if (pickerStorage == null) {
                pickerStorage = new PickerStorage(sharedPreferences());
            }
            return pickerStorage;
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
        if (modelClass == ColorPickerViewModel.class) {
            return new ColorPickerViewModel(pickerStorage());
        }
        return null;
    }

    @Override
    public void injectScreenRecordRequest(ScreenRecordRequestActivity activity) {
        ScreenRecordBinder.bindSettings(activity, pickerStorage());
    }

    @Override
    public void injectColorPickerOverlay(ColorPickerOverlay service) {
        service.storage = pickerStorage();
    }
}
