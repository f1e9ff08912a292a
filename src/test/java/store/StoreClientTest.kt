/*
 * StoreClient.start() is run on fresh, empty preferences, and afterwards PurchaseStore must still
 * report no play key; runBlocking lets the suspend call finish on the test thread first.
 */
package store

import androidx.preference.PreferenceManager
import app.billing.PurchaseStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoreClientTest {

    @Test
    fun aMissingKeyDocumentSavesNoKey() = runBlocking {
        val store = PurchaseStore(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))
        StoreClient(store).start()
        assertFalse(store.hasPlayKey())
    }
}
