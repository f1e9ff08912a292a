/*
 * Checks that when the store returns no purchases, a stored purchase that counted as verified is
 * dropped and the paywall comes back.
 */
package app.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.TestStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import store.StoreClient;

@RunWith(RobolectricTestRunner.class)
public class BillingViewModelTest {

    @Test
    public void aRestoreWithNoPurchaseClearsTheStoreAndShowsThePaywall() throws Exception {
        // Empties the test store, so fetchPurchases finds no purchase.
        TestStore.clear();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("billing", Context.MODE_PRIVATE);
        prefs.edit().putString("secret_play_public", "key")
                .putString("very_secret_order_original", "{}")
                .putString("very_secret_order_signature", "sig").commit();
        PurchaseStore store = new PurchaseStore(prefs);
        // as if the stored purchase had been verified before the subscription ended
        store.purchaseVerified = true;
        BillingViewModel billing = new BillingViewModel(RuntimeEnvironment.getApplication(), new StoreClient(store), store);
        // Before fetching, the verified flag keeps the paywall hidden.
        assertFalse(billing.shouldShowPaywall());

        billing.fetchPurchases();
        // fetchPurchases finishes asynchronously, so the loop polls every 20 ms for at most 250
        // rounds, about 5 seconds. The asserts run either way.
        for (int i = 0; i < 250 && !billing.shouldShowPaywall(); i++) {
            Thread.sleep(20);
        }
        assertTrue(billing.shouldShowPaywall());
        // The order data stored under both keys must be removed.
        assertNull(prefs.getString("very_secret_order_original", null));
        assertNull(prefs.getString("very_secret_order_signature", null));
    }
}
