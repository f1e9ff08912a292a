/*
 * Keeps a Play purchase record and a Play public key in SharedPreferences, and remembers in memory
 * whether the stored purchase passed signature checking. savePurchase writes the purchase JSON and
 * signature, then calls verifyStoredPurchase, which passes both, plus the saved key, to
 * PurchaseVerifier. init runs the same check on data saved in an earlier session, so call it after
 * construction and before reading isPremium. The purchaseVerified flag is not persisted and starts
 * false.
 */
package app.billing;

import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseStore {
    public static final Companion Companion = new Companion(null);
    /**
     * Not stored anywhere; verifyStoredPurchase rebuilds it from the saved purchase and key.
     */
    public boolean purchaseVerified;
    public final SharedPreferences storage;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public PurchaseStore(SharedPreferences storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }

    public final void clearPurchase() {
        SharedPreferences.Editor edit = this.storage.edit();
        // Putting null for a key in a SharedPreferences editor removes that key, so a later
        // verifyStoredPurchase returns early.
        edit.putString("very_secret_order_original", null);
        edit.putString("very_secret_order_signature", null);
        edit.apply();
        this.purchaseVerified = false;
    }

    public final void init() {
        verifyStoredPurchase();
    }

    public final boolean isPremium() {
        return this.purchaseVerified;
    }

    public final boolean hasPlayKey() {
        return this.storage.getString("secret_play_public", null) != null;
    }

    /**
     * Runs through isNotEnforced, shouldEnforce and isEnforced; isEnforced returns true, so this
     * returns false.
     */
    public final boolean isUnlocked() {
        return isNotEnforced();
    }

    public final String getPlayPublicKey() {
        return this.storage.getString("secret_play_public", null);
    }

    public final boolean isNotEnforced() {
        return !shouldEnforce();
    }

    public final boolean shouldEnforce() {
        return isEnforced();
    }

    public final boolean isEnforced() {
        return true;
    }

    public final void savePlayPublicKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = this.storage.edit();
        edit.putString("secret_play_public", key);
        edit.apply();
    }

    public final void savePurchase(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        SharedPreferences.Editor edit = this.storage.edit();
        edit.putString("very_secret_order_original", purchase.getOriginalJson());
        edit.putString("very_secret_order_signature", purchase.getSignature());
        edit.apply();
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // new values, so this check sees them at once.
        verifyStoredPurchase();
    }

    public final void verifyStoredPurchase() {
        SharedPreferences str = this.storage;
        String string = str.getString("very_secret_order_original", null);
        // With no stored purchase the flag is left as it was, not reset; for example, a true from
        // an earlier check stays true.
        if (string == null) {
            return;
        }
        String string2 = str.getString("very_secret_order_signature", null);
        if (string2 == null) {
            return;
        }
        // A missing Play key makes verifyPurchase return false, so the purchase stays saved but
        // isPremium reports false until a key is saved and the check runs again.
        this.purchaseVerified = PurchaseVerifier.instance.verifyPurchase(getPlayPublicKey(), string, string2);
    }
}
