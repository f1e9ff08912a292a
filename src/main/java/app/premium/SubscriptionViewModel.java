/*
 * Holds the subscription offers for the premium screen and exposes what is derived from them as
 * LiveData: the selected offer, the active period and a discount label. setProducts is the entry
 * point. It stores the list, recomputes the discount, records the period of offers that carry a
 * token and picks a default selection. selectProductByPeriod reads the stored list, so it does
 * nothing until setProducts has run.
 */
package app.premium;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.billing.SubscriptionOffer;
import app.billing.PeriodType;

import kotlin.math.MathKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionViewModel extends ViewModel {
    public final MutableLiveData<List<SubscriptionOffer>> productsMutable = new MutableLiveData();

    public final MutableLiveData<SubscriptionOffer> selectedProductMutable = new MutableLiveData();
    public final LiveData<SubscriptionOffer> selectedProduct = selectedProductMutable;

    public final MutableLiveData<PeriodType> activePeriodMutable = new MutableLiveData();
    public final LiveData<PeriodType> activePeriod = activePeriodMutable;

    public final MutableLiveData<String> discountTextMutable = new MutableLiveData<>();
    public final LiveData<String> discountText = discountTextMutable;

    public final LiveData<PeriodType> getActivePeriod() {
        return this.activePeriod;
    }

    public final LiveData<SubscriptionOffer> getSelectedProduct() {
        return this.selectedProduct;
    }

    public final LiveData<String> getDiscountText() {
        return this.discountText;
    }

    /**
     * Keeps the last monthly and the last yearly price found in the list. Any other period type
     * throws.
     */
    public final void updateDiscountText(List<SubscriptionOffer> list) {
        double priceYear = 0d, priceMonth = 0d;
        for(SubscriptionOffer product : list) {
            switch (product.getType()) {
                case MONTH:
                    priceMonth = product.getPriceValue();
                    break;
                case YEAR:
                    priceYear = product.getPriceValue();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // If either price is missing or not positive, the previous label is left unchanged, which
        // also avoids dividing by zero.
        if (priceYear <= 0d || priceMonth <= 0d) {
            return;
        }

        double priceMonthFromYear = priceMonth * 12d;
        // Example: a monthly price of 10 gives 120 a year. A yearly price of 90 is 90 * (100 /
        // 120) = 75 percent of that, so the label becomes "25%".
        double discountValue = (priceYear * (100f/(float) priceMonthFromYear));
        final int discountInt = 100 - MathKt.roundToInt(discountValue);

        String discountStringValue = discountInt + "%";
        // postValue hands the label to the main thread later, so it can appear after the list that
        // was set just before it.
        this.discountTextMutable.postValue(discountStringValue);
    }

    public final void selectProductByPeriod(PeriodType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        List<SubscriptionOffer> list = this.productsMutable.getValue();
        if (list != null) {
            SubscriptionOffer product = null;
            for (SubscriptionOffer p : list) {
                if (type == p.getType()) {
                    product = p;
                    break;
                }
            }
            // A period with no matching offer leaves the current selection unchanged.
            if (product == null) return;
            this.selectedProductMutable.postValue(product);
        }
    }

    public final void setProducts(List<SubscriptionOffer> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // setValue is synchronous and must run on the main thread, so the list is visible to
        // selectProductByPeriod right away.
        this.productsMutable.setValue(list);
        updateDiscountText(list);

        SubscriptionOffer selectedProduct = null;
        for (SubscriptionOffer product : list) {
            // Every offer with a token updates activePeriod, so the last such offer's type is
            // the one left.
            if (product.checkOfferToken()) {
                activePeriodMutable.setValue(product.getType());
            }
            // the first monthly offer is taken unless a yearly offer with a token follows
            switch (product.getType()) {
                case YEAR:
                    if (product.checkOfferToken()) {
                        selectedProduct = product;
                    }
                    break;
                case MONTH:
                    if (selectedProduct == null) {
                        selectedProduct = product;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        // If there is no monthly offer and no yearly offer with a token, the earlier selection is
        // kept.
        if (selectedProduct != null) {
            selectedProductMutable.postValue(selectedProduct);
        }
    }
}
