// Subscription period and its store product id (the store's real ids are not in this source).
package app.billing;

public enum PeriodType {
    MONTH("month"),
    YEAR("year");

    private final String productId;

    /**
     * Each constant passes its lowercase name, so MONTH.getProductId() returns "month".
     */
    PeriodType(String productId) {
        this.productId = productId;
    }

    public final String getProductId() {
        return this.productId;
    }
}
