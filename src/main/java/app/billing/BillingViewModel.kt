/*
 * Connects to Play Billing, loads the user's subscription purchases, verifies and acknowledges
 * them, stores the result, and then publishes the offers the UI can buy. Control starts at
 * attachToLifecycle, which opens the connection; onBillingSetupFinished then runs fetchPurchases,
 * which hands its results to processPurchases, which ends in fetchSubscriptions posting offers to
 * subscriptions. startPayment launches a purchase flow, and its outcome returns through
 * onPurchasesUpdated into the same processPurchases path. Failed queries are retried through
 * bounded counters, while lost connections are retried with a growing delay kept in
 * retryDelayMillis.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui2.ScopeHolder
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import store.StoreClient
import java.lang.ref.WeakReference
import kotlin.math.min

/**
 * Acts as its own purchase listener, connection listener and lifecycle observer, so this one
 * instance is passed to the BillingClient builder, to startConnection and to addObserver; the
 * context parameter is not kept as a field and is read only when billingClient is first built.
 */
class BillingViewModel(
    context: Context,
    private val storeClient: StoreClient,
    private val appSecure: PurchaseStore
) : ViewModel(), PurchasesUpdatedListener, BillingClientStateListener, DefaultLifecycleObserver {

    companion object;


    /**
     * Held weakly so the ViewModel, which can outlive an activity, does not keep the owner alive;
     * onCleared reads it back to unregister the observer.
     */
    private var ownerRef: WeakReference<LifecycleOwner>? = null

    private val firebaseAnalytics by lazy { Firebase.analytics }
    private val errorEvent by lazy { Firebase.crashlytics }
    /**
     * Every PeriodType entry becomes one product id in the details query, so adding an entry adds
     * a product to the offers list.
     */
    private val subscriptionProducts by lazy {
        PeriodType.entries
    }

    /**
     * Built on first access, normally from attachToLifecycle; every later call uses this same
     * client and listener.
     */
    private val billingClient: BillingClient by lazy { buildBillingClient(context) }
    // Reconnection
    private var retryDelayMillis = 1000L
    /**
     * Counts retries of the purchase query and is only ever incremented, so after three failed
     * rounds this instance stops retrying; subscriptionRetryCount does the same for the product
     * details query.
     */
    private var connectRetryCount = 0
    private var subscriptionRetryCount = 0

    // --- LiveData ---
    private val mutableSubscriptions = MutableLiveData<List<SubscriptionOffer>>()
    val subscriptions: LiveData<List<SubscriptionOffer>> = mutableSubscriptions

    /**
     * startPayment sets this true when a billing flow opens; fetch results and onPurchasesUpdated
     * post it back to false.
     */
    private val mutableLoading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = mutableLoading

    // -------------------
    // BillingClient setup
    // -------------------
    internal fun buildBillingClient(context: Context): BillingClient {
        // With pending purchases enabled, a purchase can arrive in PENDING state, which
        // processPurchases skips until it reaches PURCHASED.
        val pendingParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().enablePrepaidPlans().build()
        return BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(pendingParams)
            .build()
    }

    // -------------------
    // Fetch historical purchases and subscriptions
    // -------------------
    fun fetchPurchases() = viewModelScope.launch(ScopeHolder.secondaryScope) {
        // storeClient is started before processPurchases later asks it for the key passed to the
        // verifier.
        storeClient.start()

        val params = QueryPurchasesParams.newBuilder()
            .setProductType("subs")
            .build()

        // Only subscription purchases are queried; one-time products owned by the user are not
        // seen here.
        val result = billingClient.queryPurchasesAsync(params)
        Log.d("BillingViewModel", "fetchPurchases: result:${describeBillingResult(result.billingResult)}")

        if (result.billingResult.responseCode == BillingResponseCode.OK) {
            processPurchases(result.purchasesList)
        } else {
            // retryConnection waits 2500 ms and then launches a new fetchPurchases with the same
            // steps.
            retryConnection()
        }

        // processPurchases runs in its own coroutine, so this posts false without waiting for
        // verification, acknowledgement or the offers query.
        mutableLoading.postValue(false)
    }

    /**
     * subscriptionId and basePlanId come from the last acknowledged purchase; the product whose id
     * equals subscriptionId gets basePlanId in SubscriptionOffer creation, and every other product
     * gets null.
     */
    private suspend fun fetchSubscriptions(subscriptionId: String?, basePlanId: String?) {
        val isReady = billingClient.isReady

        Log.d("BillingViewModel", "fetchSubscriptions: isClientReady:$isReady activeSubscription:$subscriptionId")

        // Returns without touching subscriptions or loading when the client is not connected; the
        // next successful setup runs the whole chain again.
        if (!isReady) return

        val productDetailParams = subscriptionProducts.map { product ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(product.productId)
                .setProductType("subs")
                .build()
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productDetailParams)
            .build()

        val result = billingClient.queryProductDetails(params)
        val billingResult = result.billingResult
        Log.d("BillingViewModel", "fetchSubscriptions: result:${describeBillingResult(billingResult)}")

        if (billingResult.responseCode == BillingResponseCode.OK) {
            val list = result.productDetailsList
            // A successful but empty answer also returns without posting an offers list.
            if (list.isNullOrEmpty()) return
            val offers = list.map {
                it.logProductDetails()
                // Example: with subscriptionId equal to one product's id, only that offer is
                // created with basePlanId; a null subscriptionId matches no product.
                val isOfferment = subscriptionId == it.productId
                SubscriptionOffer.Companion().create(it, if (isOfferment) basePlanId else null)
            }

            offers.forEach {
                Log.d("BillingViewModel", "fetchSubscriptions: hasTrial:${it.hasFreeTrial} trialPeriod:${it.trialDays}")
            }

            // postValue: safe to set from a background thread
            mutableSubscriptions.postValue(offers)
            mutableLoading.postValue(false)

        } else {
            mutableLoading.postValue(false)
            // Retries with the same arguments after 2500 ms, at most three times over the
            // instance's lifetime.
            retrySubscriptionFetch(subscriptionId, basePlanId)
        }
    }

    // -------------------
    // Process purchases
    // -------------------
    private fun processPurchases(purchases: List<Purchase>?) = viewModelScope.launch(ScopeHolder.secondaryScope) {
        Log.d("BillingViewModel", "processPurchases")

        var activeSubscription: String? = null
        var basePlanId: String? = null

        // A null or empty list clears what appSecure holds, so a subscription that is no longer
        // returned is removed on the next fetch.
        if (purchases.isNullOrEmpty()) {
            appSecure.clearPurchase()
        } else {
            for (purchase in purchases) {
                val purchaseState = purchase.purchaseState
                val productName = purchase.products.first()
                Log.d("BillingViewModel", "processPurchases: state:${describePurchaseState(purchaseState)} purchase:$productName")

                // Only PURCHASED is handled; PENDING and unspecified purchases pass through
                // without saving or clearing anything.
                when (purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        // A purchase that fails verification is neither acknowledged nor saved,
                        // and no error is recorded for it.
                        val isValid =
                            PurchaseVerifier.instance.verifyPurchaseData(storeClient.getSecureKey(), purchase)
                        Log.d("BillingViewModel", "processPurchases: purchase:$productName isValid:$isValid")
                        if (isValid) {
                            // Suspends at least 200 ms, and up to about 2.2 s plus two service
                            // calls, for each unacknowledged purchase, so several purchases are
                            // handled one after another.
                            val isAcknowledged = acknowledgePurchase(purchase)
                            Log.d(
                                "BillingViewModel",
                                "processPurchases: purchase:${purchase.products.first()} isAcknowledged:$isAcknowledged"
                            )

                            if (isAcknowledged) {
                                // If a purchase lists several products, the last one becomes
                                // activeSubscription, and across purchases the last acknowledged
                                // one wins; basePlanId takes the purchase token.
                                for (key in purchase.products) {
                                    activeSubscription = key
                                    basePlanId = purchase.purchaseToken
                                }
                                // Saved only when acknowledgement succeeded here or had already
                                // been done.
                                appSecure.savePurchase(purchase)
                            } else {
                                // A failed acknowledgement is reported to Crashlytics as a
                                // non-fatal exception and the purchase is left unsaved.
                                errorEvent.recordException(
                                    SecurityException(
                                        "Purchases acknowledge failed product:${productName} state:${describePurchaseState(purchaseState)}"
                                    )
                                )
                            }
                        }

                    }
                }
            }
        }

        // Runs after every branch, including the empty-list case, so offers are refreshed with
        // whatever subscription was found, or with none.
        fetchSubscriptions(activeSubscription, basePlanId)
    }

    private suspend fun acknowledgePurchase(purchase: Purchase):Boolean {

        val productName = purchase.products.first()
        Log.d("BillingViewModel", "acknowledgedPurchase: $productName isAcknowledged:${purchase.isAcknowledged}")

        // Already acknowledged purchases return true at once with no service call and no PURCHASE
        // event.
        if (purchase.isAcknowledged) return true

        val ackParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()

        // Initial delay 200ms
        delay(200L)

        var billingResult = billingClient.acknowledgePurchase(ackParams)
        if (billingResult.responseCode == BillingResponseCode.OK) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE) {
                param(FirebaseAnalytics.Param.ITEM_NAME, "product:$productName")
            }
            Log.d("BillingViewModel", "acknowledgedPurchase: $productName success")
            return true
        }

        // Retry once after 2000ms
        delay(2000L)

        // Second and last attempt; its result is returned as is, and success here logs no PURCHASE
        // event.
        billingResult = billingClient.acknowledgePurchase(ackParams)
        val isSuccess = billingResult.responseCode == BillingResponseCode.OK
        Log.d("BillingViewModel", "acknowledgePurchase: $productName after delay isSuccess:$isSuccess")
        return isSuccess
    }



    // -------------------
    // Purchase updates
    // -------------------
    override fun onPurchasesUpdated(result: BillingResult, list: List<Purchase>?) {
        Log.d("BillingViewModel", "onPurchasesUpdated: result:${describeBillingResult(result)}")
        // Any other code, such as USER_CANCELED, only ends loading; no purchases are processed.
        if (result.responseCode == BillingResponseCode.OK) {
            processPurchases(list)
        }
        mutableLoading.postValue(false)
    }

    // -------------------
    // Retry helpers
    // -------------------
    private suspend fun retryConnection() {
        // fetchPurchases returns its Job at once, so the counter grows right after the new fetch
        // is launched; with the cap at three, at most three retries are launched.
        val maxRetries = 3
        if (connectRetryCount >= maxRetries) return
        delay(2500L)
        fetchPurchases()
        connectRetryCount++
    }

    private suspend fun retrySubscriptionFetch(subscriptionId: String?, basePlanId: String?) {
        val maxRetries = 3
        if (subscriptionRetryCount >= maxRetries) return
        delay(2500L)
        fetchSubscriptions(subscriptionId, basePlanId)
        subscriptionRetryCount++
    }

    // -------------------
    // Start payment
    // -------------------
    fun attachToLifecycle(owner: LifecycleOwner) {
        ownerRef = WeakReference(owner) // safe weak reference
        // No DefaultLifecycleObserver callback is overridden, so observing adds only its default
        // empty handlers; onCleared removes the observer.
        owner.lifecycle.addObserver(this)
        // The result arrives in onBillingSetupFinished, which starts fetchPurchases; each call to
        // this method calls startConnection again.
        billingClient.startConnection(this)
    }



    /** The paywall stands in front of premium features while the stored purchase is not verified. */
    fun shouldShowPaywall(): Boolean = !appSecure.isPremium()

    /**
     * Expects an offer from subscriptions; its details field supplies the ProductDetails for the
     * flow.
     */
    fun startPayment(activity: Activity, subscription: SubscriptionOffer) {
        // The intro value is used when present; getBasePlanId is read only when getIntroBasePlanId
        // returns null.
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(subscription.details)
            .setOfferToken(subscription.getIntroBasePlanId() ?: subscription.getBasePlanId())
            .build()

        val flowBuilder = BillingFlowParams.newBuilder()
        flowBuilder.setProductDetailsParamsList(listOf(productParams))

        // The first offer passing checkOfferToken supplies its offerToken as the old purchase
        // token, which makes this launch a subscription replacement; with no such offer a plain
        // purchase starts.
        val offerToken = subscriptions.value?.firstOrNull { it.checkOfferToken() }?.offerToken

        if (offerToken != null) {
            flowBuilder.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(offerToken)
                    .build()
            )
        }

        val responseCode = billingClient.launchBillingFlow(activity, flowBuilder.build())
        Log.d("BillingViewModel", "startPayment: result:${describeBillingResult(responseCode)}")
        // Only a launched flow sets loading; its outcome arrives later through onPurchasesUpdated,
        // which clears it.
        if (responseCode.responseCode == BillingResponseCode.OK) {
            mutableLoading.postValue(true)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT) {
                param(FirebaseAnalytics.Param.ITEM_NAME, "product:${subscription.title}")
            }
            Log.d("BillingViewModel", "startPayment: success start loading")
        } else {
            // Any non-OK launch is recorded in Crashlytics and leaves loading unchanged.
            errorEvent.recordException(SecurityException("Payment start failed with ${describeBillingResult(responseCode)}"))
        }
    }

    // -------------------
    // BillingClientStateListener callbacks
    // -------------------
    override fun onBillingSetupFinished(result: BillingResult) {
        Log.d("BillingViewModel", "onBillingSetupFinished: result:${describeBillingResult(result)}")
        if (result.responseCode == BillingResponseCode.OK) {
            // Resetting the delay means the next disconnect starts again at one second.
            retryDelayMillis = 1000L
            fetchPurchases()
        } else {
            scheduleReconnect()
        }
    }

    override fun onBillingServiceDisconnected() {
        // No counter caps this path; reconnects go on as long as connections drop or setup fails,
        // spaced by scheduleReconnect's growing delay.
        scheduleReconnect()
    }

    // Reconnects after a delay that doubles on each attempt, capped at 15 minutes
    private fun scheduleReconnect() = viewModelScope.launch(ScopeHolder.secondaryScope) {
        // Example: waits run 1000, 2000, 4000 ms and so on up to 512000 ms; the next doubling,
        // 1024000, is cut to 900000, which holds until a successful setup resets it.
        delay(retryDelayMillis)
        // The delay is doubled after the wait, so the next attempt reads the grown value.
        billingClient.startConnection(this@BillingViewModel)
        retryDelayMillis = min(retryDelayMillis * 2, 15 * 60 * 1000L)
    }

    // -------------------
    // Helpers
    // -------------------
    private fun describePurchaseState(state: Int) = when (state) {
        // Turns the numeric state into a name for logs; any other value is shown with its raw
        // number.
        Purchase.PurchaseState.UNSPECIFIED_STATE -> "UNSPECIFIED_STATE"
        Purchase.PurchaseState.PURCHASED -> "PURCHASED"
        Purchase.PurchaseState.PENDING -> "PENDING"
        else -> "Unknown state:$state"
    }

    private fun describeBillingResult(result: BillingResult): String {
        // Produces a log string such as code:ITEM_UNAVAILABLE msg:<debug message>; codes not
        // listed fall to the Unknown branch with the raw number.
        val meaning = when (result.responseCode) {
            BillingResponseCode.OK -> "OK"
            BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
            BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
            BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
            BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
            BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
            BillingResponseCode.ERROR -> "ERROR"
            BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
            BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
            BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
            else -> "Unknown code ${result.responseCode}"
        }
        return "code:$meaning msg:${result.debugMessage}"
    }

    /**
     * Log-only extension; the one-time fields are read through null-checked calls and print null
     * for subscription products that have no one-time offer.
     */
    internal fun ProductDetails.logProductDetails() {
        Log.i("BillingViewModel", "fetchSubscriptions product: $name id:$productId title:$title type:$productType")

        val priceAmountMicros = oneTimePurchaseOfferDetails?.priceAmountMicros
        val formattedPrice = oneTimePurchaseOfferDetails?.formattedPrice
        val priceCurrencyCode = oneTimePurchaseOfferDetails?.priceCurrencyCode

        Log.d(
            "BillingViewModel",
            "printProduct: oneTime: formattedPrice:$formattedPrice priceAmountMicros:$priceAmountMicros priceCurrencyCode:$priceCurrencyCode"
        )

        subscriptionOfferDetails?.forEach { detail ->
            Log.v("BillingViewModel", "printProduct: #######################")
            // Tags are joined with no separator, so tags intro and promo print as intropromo.
            val tags = detail.offerTags.fold("") { acc, tag -> acc + tag }
            Log.d("BillingViewModel", "printProduct: tags:$tags")

            detail.pricingPhases.pricingPhaseList.forEach { phase ->
                Log.d(
                    "BillingViewModel",
                    "printProduct: price:${phase.formattedPrice} priceMicros:${phase.priceAmountMicros} currency:${phase.priceCurrencyCode} " +
                            "cycleCount:${phase.billingCycleCount} period:${phase.billingPeriod} mode:${phase.recurrenceMode}"
                )
            }
        }
    }

    override fun onCleared() {
        // Remove lifecycle observer safely
        val lifecycle = ownerRef?.get()?.lifecycle
        Log.d("AppBillingViewModel", "onCleared: lifecycle is null:${lifecycle == null}")
        lifecycle?.removeObserver(this)
        ownerRef = null
        super.onCleared()
    }
}
