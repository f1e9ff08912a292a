// Stand-in for billing-ktx's suspend extensions and result classes (Play store not reachable here): answers from TestStore only.
package com.android.billingclient.api

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

/**
 * Ignores the product type and returns every stored purchase, while Play Billing returns only that
 * type.
 */
suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), TestStore.purchases.toList())

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val ids = params.productList.map { it.productId }
    return ProductDetailsResult(
        BillingResult(BillingClient.BillingResponseCode.OK, ""),
        TestStore.productDetails.filter { it.productId in ids }
    )
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    if (TestStore.purchases.any { it.purchaseToken == params.purchaseToken }) {
        BillingResult(BillingClient.BillingResponseCode.OK, "")
    } else {
        BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "")
    }
