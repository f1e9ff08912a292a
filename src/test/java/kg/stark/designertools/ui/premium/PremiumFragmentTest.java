/*
 * These Robolectric tests run the premium screen against TestStore, an in-process store. Before
 * each test the store gets two subscription products, a play key is stored, and an activity is
 * built with the app theme. A BillingViewModel from the app's factory is then attached, and the
 * setup waits for subscriptions to load before adding PremiumFragment, so the screen opens with
 * offers already present. The tests check the prices and labels shown, the plan switch and how the
 * selected plan looks, and that a cancelled payment leaves the user without premium.
 */
package kg.stark.designertools.ui.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import app.billing.BillingViewModel;
import app.binding.FragmentPremiumBinding;
import app.support.ViewModelFactories;

import com.android.billingclient.api.TestStore;

import kg.stark.designertools.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PremiumFragmentTest {
    /**
     * This builds product-details JSON for one subscription with one base plan. The first phase is
     * free for P1W, finitely recurring (recurrenceMode 2); the second costs micros every P1M,
     * recurring without end (recurrenceMode 1). Prices are in millionths, so 5_000_000 is 5.00 in
     * the currency that price shows.
     */
    private static String offer(String id, String plan, long micros, String price) {
        return "{\"productId\":\"" + id + "\",\"type\":\"subs\",\"subscriptionOfferDetails\":[{\"basePlanId\":\"" + plan
                + "\",\"pricingPhases\":[{\"priceAmountMicros\":0,\"recurrenceMode\":2,\"billingPeriod\":\"P1W\",\"formattedPrice\":\"Free\"},"
                + "{\"priceAmountMicros\":" + micros + ",\"recurrenceMode\":1,\"billingPeriod\":\"P1M\",\"formattedPrice\":\"" + price + "\"}]}]}";
    }

    private BillingViewModel billing;
    private FragmentPremiumBinding binding;

    @Before
    public void openPremiumScreen() throws Exception {
        // TestStore is static state, so products left by an earlier test are cleared before
        // seeding.
        TestStore.clear();
        TestStore.addProductDetails(offer("month", "month-plan", 5_000_000L, "$5.00"));
        TestStore.addProductDetails(offer("year", "year-plan", 48_000_000L, "$48.00"));
        // a key is already kept, so the store start needs no key fetch
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("secret_play_public", "key").commit();

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, so it is in place when the activity creates its views.
        controller.get().setTheme(R.style.Theme_DesignerTools);
        AppCompatActivity activity = controller.setup().get();
        billing = new ViewModelProvider(activity,
                ViewModelFactories.getActivityFactory(activity, activity.getDefaultViewModelProviderFactory()))
                .get(BillingViewModel.class);
        billing.attachToLifecycle(activity);
        // Each pass sleeps 20 ms so other threads can progress, then drains what they posted to
        // the main looper. Up to 250 passes gives about 5 s. If subscriptions never arrive, setup
        // goes on and the asserts fail.
        for (int i = 0; i < 250 && billing.getSubscriptions().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        PremiumFragment fragment = new PremiumFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        binding = fragment.getBinding();
    }

    @After
    public void clearStore() {
        TestStore.clear();
    }

    @Test
    public void offersReachTheScreenAndThePeriodButtonsSwitchThePlan() {
        // no active subscription: the first monthly offer, its one-week trial, 48 a year against 12 x 5 saves 20%
        assertEquals("$5.00", binding.priceText.getText().toString());
        assertEquals("Monthly plan", binding.planTitle.getText().toString());
        assertEquals("Trial: 7 days", binding.trialPeriod.getText().toString());
        assertEquals("Start trial", binding.btnStart.getText().toString());
        assertEquals("20%", binding.titleText.getText().toString());

        binding.btnYear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$48.00", binding.priceText.getText().toString());
        assertEquals("Yearly plan", binding.planTitle.getText().toString());
        assertTrue(binding.btnYear.isSelected());
        assertFalse(binding.btnMonth.isSelected());
        // The picked plan is told apart by its look, and the video button has a word.
        assertNotEquals(fill(binding.btnMonth), fill(binding.btnYear));
        assertNotEquals(((TextView) binding.btnMonth).getCurrentTextColor(), ((TextView) binding.btnYear).getCurrentTextColor());
        assertEquals("Watch the demo", ((TextView) binding.videoButton).getText().toString());
    }

    /**
     * This gives the background tint for the button's current drawable state, or 0 when no entry
     * matches. A button with no tint list would throw here.
     */
    private static int fill(View button) {
        return ViewCompat.getBackgroundTintList(button).getColorForState(button.getDrawableState(), 0);
    }

    @Test
    public void startLaunchesTheFlowAndTheUnpaidAnswerLeavesTheUserNotPremium() {
        // The store's answer to the launched flow is visible only in the BillingViewModel log, so
        // ShadowLog is searched for a USER_CANCELED result.
        binding.btnStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowLog.getLogsForTag("BillingViewModel").stream()
                .anyMatch(log -> log.msg.startsWith("startPayment: result:code:USER_CANCELED")));
        assertFalse(billing.getLoading().getValue());
        assertTrue(billing.getSubscriptions().getValue().stream().noneMatch(offer -> offer.checkOfferToken()));
        assertTrue(billing.shouldShowPaywall());
    }
}
