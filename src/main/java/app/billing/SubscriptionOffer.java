/*
 * Wraps Play Billing ProductDetails for one subscription product and exposes its price, trial and
 * plan data. Companion.create picks the PeriodType whose product id matches and builds the offer.
 * The constructor scans every pricing phase of every offer to choose a paid recurring phase and a
 * free trial phase, and fails if no paid phase exists. Every derived value is lazy and computed
 * from those chosen phases on first access: trialDays feeds hasFreeTrial, and priceValue with
 * formattedPrice feeds monthlyPrice.
 */
package app.billing;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui2.StringExtensions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import com.android.billingclient.api.ProductDetails;

import kotlin.text.StringsKt;
import kotlin.text.Regex;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class SubscriptionOffer {
    public static final Companion Companion = new Companion(null);
    public final Lazy basePlanId;
    public final ProductDetails details;
    public final Lazy formattedPrice;
    public final Lazy hasFreeTrial;
    public final Lazy hasOfferToken;
    public final Lazy introBasePlanId;
    /**
     * The two intro fields stay null when no phase is free with finite recurrence; trialDays is
     * then 0 and introBasePlanId is null.
     */
    public ProductDetails.SubscriptionOfferDetails introOfferDetails;
    public ProductDetails.PricingPhase introOfferPricing;
    public final Lazy monthlyPrice;
    public ProductDetails.SubscriptionOfferDetails offerDetails;
    public ProductDetails.PricingPhase offerPricing;
    /**
     * May be null; hasOfferToken records whether one was given.
     */
    public final String offerToken;
    public final Lazy priceValue;
    public final Lazy title;
    public final Lazy trialDays;
    public final PeriodType type;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Searches PeriodType.values() in order by product id and takes the first match. An
         * unknown id throws IllegalStateException naming that id. The offer token is passed
         * through and may be null.
         */
        public final SubscriptionOffer create(ProductDetails details, String str) {
            Intrinsics.checkNotNullParameter(details, "product");
            PeriodType[] values = PeriodType.values();
            PeriodType periodType = null;
            int length = values.length;
            for (int i = 0; i < length; i++) {
                PeriodType periodType2 = values[i];
                if (Intrinsics.areEqual(periodType2.getProductId(), details.getProductId())) {
                    periodType = periodType2;
                    break;
                }
            }
            if (periodType != null) {
                return new SubscriptionOffer(periodType, details, str);
            }
            String str2 = "Subscription for product id: " + details.getProductId() + " not found";
            throw new IllegalStateException(str2.toString());
        }
    }

    public SubscriptionOffer(PeriodType type, ProductDetails details, String offerToken) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(details, "details");
        this.type = type;
        this.details = details;
        this.offerToken = offerToken;
        // getSubscriptionOfferDetails is null for products that are not subscriptions, and the
        // constructor rejects them here.
        List list = details.getSubscriptionOfferDetails();
        if (list == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ProductDetails.SubscriptionOfferDetails offerDetail = (ProductDetails.SubscriptionOfferDetails) it.next();
            List<ProductDetails.PricingPhase> phases = offerDetail.getPricingPhases().getPricingPhaseList();
            Intrinsics.checkNotNullExpressionValue(phases, "getPricingPhaseList(...)");
            for (ProductDetails.PricingPhase pricing : phases) {
                // Mode 1 is infinite recurrence and mode 2 is finite. The scan never breaks, so
                // when several phases qualify the last one wins; for example, offers [trial +
                // monthly, monthly] leave offerDetails pointing at the second offer.
                if (pricing.getPriceAmountMicros() > 0 && pricing.getRecurrenceMode() == 1) {
                    this.offerDetails = offerDetail;
                    this.offerPricing = pricing;
                    continue;
                }
                if (pricing.getPriceAmountMicros() == 0 && pricing.getRecurrenceMode() == 2) {
                    this.introOfferDetails = offerDetail;
                    this.introOfferPricing = pricing;
                }
            }
        }
        // A product with no paid, infinitely recurring phase fails here, before any lazy value
        // exists.
        if (this.offerDetails == null) {
            throw new IllegalStateException("Check failed.".toString());
        } else if (this.offerPricing != null) {
            // The lazies are created only after both checks pass, so their lambdas can rely on
            // offerDetails and offerPricing. Kotlin's default lazy is synchronized, so each value
            // is computed once even across threads.
            this.priceValue = LazyKt.lazy(() -> priceValue_delegate$lambda$0(this));
            this.title = LazyKt.lazy(() -> title_delegate$lambda$1(this));
            this.basePlanId = LazyKt.lazy(() -> basePlanId_delegate$lambda$2(this));
            this.introBasePlanId = LazyKt.lazy(() -> introBasePlanId_delegate$lambda$3(this));
            this.formattedPrice = LazyKt.lazy(() -> formattedPrice_delegate$lambda$4(this));
            this.hasOfferToken = LazyKt.lazy(() -> hasOfferToken_delegate$lambda$5(this));
            this.trialDays = LazyKt.lazy(() -> trialDays_delegate$lambda$6(this));
            this.hasFreeTrial = LazyKt.lazy(() -> hasFreeTrial_delegate$lambda$7(this));
            this.monthlyPrice = LazyKt.lazy(() -> monthlyPrice_delegate$lambda$11(this));
        } else {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    /**
     * Reads the intro phase's billing period, an ISO 8601 string such as "P1W", taking the number
     * from StringExtensions.parseLeadingInt and the unit from the last char. A number n with unit
     * 'D' gives n, with 'W' gives n * 7 (2 weeks gives 14), and with any other unit, such as 'M',
     * gives 0.
     */
    public final int calculateTrialDays() {
        try {
            if (this.introOfferDetails == null || this.introOfferPricing == null) {
                return 0;
            }
            ProductDetails.PricingPhase pricing = this.introOfferPricing;
            String period = pricing.getBillingPeriod();
            Intrinsics.checkNotNullExpressionValue(period, "getBillingPeriod(...)");
            int parseLeadingInt = StringExtensions.parseLeadingInt(period);
            String period2 = pricing.getBillingPeriod();
            Intrinsics.checkNotNullExpressionValue(period2, "getBillingPeriod(...)");
            char unit = StringsKt.last(period2);
            if (unit == 'D') {
                return parseLeadingInt;
            }
            return unit == 'W' ? parseLeadingInt * 7 : 0;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return 0;
        }
    }

    public static final double priceValue_delegate$lambda$0(SubscriptionOffer subscriptionOffer) {
        ProductDetails.PricingPhase pricing = subscriptionOffer.offerPricing;
        if (pricing == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offerPricing");
            pricing = null;
        }
        // Converts micros to currency units; for example, 4990000 becomes 4.99.
        return ((double) pricing.getPriceAmountMicros()) / 1000000.0d;
    }

    public static final String title_delegate$lambda$1(SubscriptionOffer subscriptionOffer) {
        return subscriptionOffer.details.getProductId();
    }

    public static final String basePlanId_delegate$lambda$2(SubscriptionOffer subscriptionOffer) {
        ProductDetails.SubscriptionOfferDetails offerDetails = subscriptionOffer.offerDetails;
        if (offerDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offerDetails");
            offerDetails = null;
        }
        return offerDetails.getBasePlanId();
    }

    public static final String introBasePlanId_delegate$lambda$3(SubscriptionOffer subscriptionOffer) {
        ProductDetails.SubscriptionOfferDetails introOfferDetails = subscriptionOffer.introOfferDetails;
        // Null when no trial phase was found.
        return introOfferDetails != null ? introOfferDetails.getBasePlanId() : null;
    }

    public static final String formattedPrice_delegate$lambda$4(SubscriptionOffer subscriptionOffer) {
        ProductDetails.PricingPhase pricing = subscriptionOffer.offerPricing;
        if (pricing == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offerPricing");
            pricing = null;
        }
        return pricing.getFormattedPrice();
    }

    public static final boolean hasOfferToken_delegate$lambda$5(SubscriptionOffer $this$hasOfferToken_delegate_u240u241) {
        return $this$hasOfferToken_delegate_u240u241.offerToken != null;
    }

    public static final int trialDays_delegate$lambda$6(SubscriptionOffer subscriptionOffer) {
        return subscriptionOffer.calculateTrialDays();
    }

    public static final boolean hasFreeTrial_delegate$lambda$7(SubscriptionOffer subscriptionOffer) {
        // A trial whose unit is neither days nor weeks yields 0 days, so it counts here as no
        // trial.
        return subscriptionOffer.getTrialDays() != 0;
    }

    public static final String monthlyPrice_delegate$lambda$11(SubscriptionOffer subscriptionOffer) {
        // For MONTH the price is multiplied by 12 and for YEAR divided by 12; for example, a YEAR
        // price of 59.88 gives 4.99 before formatting. Any other PeriodType throws
        // NoWhenBranchMatchedException.
        switch (subscriptionOffer.type) {
            case MONTH:
                return subscriptionOffer.formatPrice(subscriptionOffer.getPriceValue() * 12.0f);
            case YEAR:
                return subscriptionOffer.formatPrice(subscriptionOffer.getPriceValue() / 12.0f);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds the result by running a regex replacement over getFormattedPrice, using the formatted
     * number as the replacement.
     */
    public final String formatPrice(double price) {
        String format = String.format("", Arrays.copyOf(new Object[]{Double.valueOf(price)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        String formattedPrice = getFormattedPrice();
        return new Regex("").replace(formattedPrice, format);
    }

    public final ProductDetails getDetails() {
        return this.details;
    }

    public final double getPriceValue() {
        // The first call runs the priceValue lambda; later calls return the cached Double.
        return ((Number) this.priceValue.getValue()).doubleValue();
    }

    public final String getTitle() {
        Object value = this.title.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (String) value;
    }

    public final String getBasePlanId() {
        Object value = this.basePlanId.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (String) value;
    }

    public final String getIntroBasePlanId() {
        // Null when the product has no trial phase.
        return (String) this.introBasePlanId.getValue();
    }

    public final String getFormattedPrice() {
        Object value = this.formattedPrice.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (String) value;
    }

    public final String getOfferToken() {
        return this.offerToken;
    }

    public final PeriodType getType() {
        return this.type;
    }

    /**
     * True when the offer was built with a non-null offer token.
     */
    public final boolean checkOfferToken() {
        return ((Boolean) this.hasOfferToken.getValue()).booleanValue();
    }

    public final int getTrialDays() {
        // The first call runs calculateTrialDays; its result, including 0 after a caught failure,
        // is cached for later calls.
        return ((Number) this.trialDays.getValue()).intValue();
    }

    public final boolean hasFreeTrial() {
        return ((Boolean) this.hasFreeTrial.getValue()).booleanValue();
    }

    public final String getMonthlyPrice() {
        return (String) this.monthlyPrice.getValue();
    }
}
