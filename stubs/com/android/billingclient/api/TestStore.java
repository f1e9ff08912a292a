// Test-only holder for the Play Billing stand-in (not a Play Billing class): the only source of product details and purchases; empty means unpaid.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public final class TestStore {
    public static final List<ProductDetails> productDetails = new ArrayList<>();
    public static final List<Purchase> purchases = new ArrayList<>();

    private TestStore() {
    }

    public static void addProductDetails(String json) throws JSONException {
        productDetails.add(new ProductDetails(json));
    }

    public static void clear() {
        productDetails.clear();
        purchases.clear();
    }
}
