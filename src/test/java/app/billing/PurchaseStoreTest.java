/*
 * Checks that a saved purchase does not make the store premium when its signature cannot be
 * verified: first with no key stored, then with a freshly generated key.
 */
package app.billing;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.Purchase;

import java.security.KeyPairGenerator;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseStoreTest {

    @Test
    public void aStoredPurchaseThatCannotBeVerifiedIsNotPremium() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("purchase", Context.MODE_PRIVATE);
        PurchaseStore store = new PurchaseStore(prefs);
        store.savePurchase(new Purchase("{\"productId\":\"year\",\"purchaseToken\":\"t\"}", "c2lnbmF0dXJl"));
        // init runs after each save, so isPremium is read from the newly saved state.
        store.init();
        // no store key yet
        assertFalse(store.isPremium());

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A fresh RSA key pair: the saved signature was not made with its private key, so
        // verification against the public key must fail.
        generator.initialize(1024);
        // getEncoded yields the public key's X.509 form, which is saved as Base64.
        store.savePlayPublicKey(Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded()));
        store.init();
        assertFalse(store.isPremium());
    }
}
