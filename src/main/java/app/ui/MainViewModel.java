/*
 * Holds main-screen state as pairs of a MutableLiveData written here and a read-only LiveData view
 * of the same object, and uses UserPreferences to time update and rating prompts. Title, message
 * and locale are wrapped in Event so each is consumed once; premium and ads flags are plain
 * booleans set only when they change. Night mode is read from and written to the repository
 * directly.
 */
package app.ui;

import app.overlay.Event;
import app.billing.PurchaseStore;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import model.AppLocale;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class MainViewModel extends ViewModel {


    public final UserPreferences repository;
    public final MutableLiveData mutablePremium;
    public final LiveData premium;
    public final MutableLiveData mutableLocale;
    public final LiveData locale;
    public final MutableLiveData mutableAdsInitialized;
    public final LiveData adsInitialized;
    public final MutableLiveData mutableTitleId;
    public final LiveData titleId;
    public final MutableLiveData mutableMessageId;
    public final LiveData messageId;
    public final PurchaseStore appSecure;

    public MainViewModel(UserPreferences mainRepository, PurchaseStore appSecure) {
        super();
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        Intrinsics.checkNotNullParameter(appSecure, "appSecure");
        this.repository = mainRepository;
        this.appSecure = appSecure;
        this.mutableMessageId = new MutableLiveData();
        this.messageId = this.mutableMessageId;
        this.mutableTitleId = new MutableLiveData();
        this.titleId = this.mutableTitleId;
        this.mutableAdsInitialized = new MutableLiveData();
        this.adsInitialized = this.mutableAdsInitialized;
        this.mutablePremium = new MutableLiveData();
        this.premium = this.mutablePremium;
        this.mutableLocale = new MutableLiveData();
        this.locale = this.mutableLocale;

        // setValue must run on the main thread, so the view model has to be built there; premium
        // starts from the store instead of empty.
        mutablePremium.setValue(appSecure.isPremium());
    }

    public final LiveData getAdsInitialized() {
        return this.adsInitialized;
    }

    public final LiveData getMessageId() {
        return this.messageId;
    }

    public final LiveData getLocale() {
        return this.locale;
    }

    public final LiveData getTitleId() {
        return this.titleId;
    }

    public final int getNightMode() {
        return this.repository.getNightMode();
    }

    public final LiveData getPremium() {
        return this.premium;
    }

    public final void onAdsInitialized(boolean initRevenue) {
        Log.d("MainViewModel", "onAdsInitialized: initRevenue: " + initRevenue);
        // A null current value never equals the flag, so the first call always sets it; repeats
        // with the same value notify no observer.
        if (!Intrinsics.areEqual(this.mutableAdsInitialized.getValue(), initRevenue)) {
            this.mutableAdsInitialized.setValue(initRevenue);
        }
    }

    public final void setLocale(AppLocale localeEntity) {
        Intrinsics.checkNotNullParameter(localeEntity, "localeEntity");
        // postValue lets this be called from any thread; observers get the value later on the main
        // thread.
        this.mutableLocale.postValue(new Event(localeEntity));
    }

    public final void setNightMode(int mode) {
        this.repository.setNightMode(mode);
    }

    public final void setMessageId(Integer messageId) {
        // A null message id is dropped, while setTitleId wraps even null in an Event.
        if (messageId == null) {
            return;
        }
        this.mutableMessageId.setValue(new Event(messageId));
    }

    public final void setTitleId(Integer titleId) {
        this.mutableTitleId.setValue(new Event(titleId));
    }

    public final boolean tryPostponeUpdate() {
        long millis = System.currentTimeMillis();
        // True at most once per seven-hour window: with nothing stored the next time is 0, so the
        // first call passes and stores now + 25,200,000 ms; calls before then return false.
        if (millis <= this.repository.getNextUpdate()) {
            return false;
        }
        this.repository.setNextUpdate(millis + TimeUnit.HOURS.toMillis(7L));
        return true;
    }

    public final boolean shouldShowRate() {
        long millis = System.currentTimeMillis();
        long rateTime = this.repository.getRatePeriod();
        // 0 means no period stored: the first call starts a three-day wait, now + 259,200,000 ms,
        // and returns false; later calls return true once that time passes, until a postpone
        // method moves it.
        if (rateTime == 0) {
            this.repository.setRatePeriod(millis + TimeUnit.DAYS.toMillis(3L));
            return false;
        } else if (millis > rateTime) {
            return true;
        } else {
            return false;
        }
    }

    public final void postponeByDays5() {
        long millis = System.currentTimeMillis();
        // Five days is 432,000,000 ms past now.
        this.repository.setRatePeriod(millis + TimeUnit.DAYS.toMillis(5L));
    }

    public final void postponeByDays47() {
        long millis = System.currentTimeMillis();
        // 47 days is 4,060,800,000 ms, more than an int holds; TimeUnit and millis are long, so
        // the sum does not overflow.
        this.repository.setRatePeriod(millis + TimeUnit.DAYS.toMillis(47L));
    }

    public final void setPremium(boolean premiumValue) {
        if (!Intrinsics.areEqual(this.mutablePremium.getValue(), premiumValue)) {
            // postValue lets the update come from any thread; the value changes only after the
            // posted task runs on the main thread.
            this.mutablePremium.postValue(premiumValue);
        }
    }
}
