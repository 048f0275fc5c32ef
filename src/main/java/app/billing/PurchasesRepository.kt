/*
 * Wraps the RevenueCat client for UserManager. Sync, purchase, restore and login each map the
 * client's error into an AppStateException. Each then accepts the customer info only if it holds
 * an active entitlement, and reports it as a Play Store subscription with the latest expiration
 * date. purchasePackage runs the attribute sync and then publishes the loaded offering's price in
 * purchaseState. The session store and a flow built from its stored subscription are exposed to
 * callers.
 */
package app.billing

import android.app.Activity
import com.github.michaelbull.result.coroutines.coroutineBinding as binding
import app.map.layers.SecureSessionStore
import app.common2.SubscriptionTracker
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getError
import com.github.michaelbull.result.onSuccess
import app.model2.MeResponse
import billing.Price
import binding.AttributeFailure
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import app.model2.StoreType
import app.model2.SubscriptionResponse
import app.trail.User as UserProfile

class PurchasesRepository(
    tracker: SubscriptionTracker,
    private val preferences: SecureSessionStore
): UserManager {

    internal val purchasesClient = PurchasesHolder(Purchases.sharedInstance)
    /**
     * getSubscription() is read once, when the repository is constructed.
     */
    private val userIdFlow = We.m_2.c(preferences.getSubscription())

    /**
     * Map purchase-specific errors from RevenueCat into user-friendly app errors
     */
    internal fun <V> mapPurchaseError(result: Result<V, PurchasesError?>): Result<V, AppStateException> {
        // Success passes through unchanged; the cast only retypes the error side, which an Ok
        // never holds.
        if(!result.isErr) return result as Result<V, AppStateException>

        val error = result.getError() as PurchasesError?
        return Err(
            when {
                // A null error counts as the user cancelling, so Err(null) becomes
                // UserCancelledException.
                error == null -> UserCancelledException("User cancelled the purchase")
                // Only ConfigurationError gets the website hint; every other code is wrapped as-is
                // in PropagatedPurchasesException.
                error.code == PurchasesErrorCode.ConfigurationError -> PlayStoreUnavailableException(
                    "A Play Store subscription is not available in your country.\n\n" +
                            "Please purchase on our website."
                )
                else -> PropagatedPurchasesException(error)
            }
        )
    }

    private fun checkEntitlements(info: com.revenuecat.purchases.CustomerInfo): Result<SubscriptionResponse, AppStateException> {
        val active = info.entitlements.active
        // Which entitlement is active is not checked, so one active entitlement gives the same Ok
        // as several.
        return if (active.isEmpty()) {
            Err(NoActiveEntitlementsException("No active entitlements found"))
        } else {
            val expirationDate = info.latestExpirationDate
            Ok(SubscriptionResponse(true, true, StoreType.PLAY_STORE, expirationDate))
        }

    }

    /**
     * bind() on the first Err returns that error from the whole block, so checkEntitlements runs
     * only after the client call succeeds.
     */
    override suspend fun syncPurchases(): Result<SubscriptionResponse, AppStateException> = binding {
        val info = mapPurchaseError(purchasesClient.getCustomerInfo()).bind() as CustomerInfo
        checkEntitlements(info).bind()
    }

    override suspend fun purchase(activity: Activity, option: PurchaseOption): Result<SubscriptionResponse, AppStateException> = binding {
        val info = mapPurchaseError(purchasesClient.purchase(activity, option)).bind() as CustomerInfo
        checkEntitlements(info).bind()
    }

    override suspend fun restorePurchases(): Result<SubscriptionResponse, AppStateException> = binding {
        val info = mapPurchaseError(purchasesClient.restorePurchases()).bind() as CustomerInfo
        checkEntitlements(info).bind()
    }

    override suspend fun logIn(user: UserProfile): Result<SubscriptionResponse, AppStateException> = binding {
        val info = mapPurchaseError(purchasesClient.logIn(user)).bind() as CustomerInfo
        checkEntitlements(info).bind()
    }

    /**
     * Stays null until purchasePackage loads an offering successfully; a failed load leaves the
     * previous value in place.
     */
    override val purchaseState = MutableStateFlow<Price?>(null)

    fun getUserIdFlow() = userIdFlow

    fun getPreferences() = preferences

    /**
     * Stores the profile's subscription, logs the user in to RevenueCat and, once that succeeds,
     * hands RevenueCat the profile's attributes (SubscriberAttributesSync, bound in a new scope: a
     * failed login ends the block). Then lists the annual subscription on sale.
     */
    override suspend fun purchasePackage(me: MeResponse) {
        val collector = Ref.ObjectRef<AttributeCollector>()
        // AttributeFailure is caught and dropped, so the offering load below still runs after a
        // failed attribute sync; other exceptions propagate.
        try {
            coroutineScope { with(SubscriberAttributesSync(collector, this@PurchasesRepository, me)) { sync() } }
        } catch (abort: AttributeFailure) {
        }
        // The loader is invoked with this repository; on success the price comes from it.price and
        // the loaded item is kept alongside it.
        OfferingsLoader(this)().onSuccess { purchaseState.value = Price(it.price, it) }
    }
}
