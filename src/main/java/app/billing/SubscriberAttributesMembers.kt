package app.billing

import app.map.layers.SecureSessionStore
import app.model2.SubscriptionResponse
import app.trail.User
import com.github.michaelbull.result.Result
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The members SubscriberAttributesSync (purchasePackage's binding block) calls in their Java forms:
// the profile's and subscription's getters, the repository's client, the subscription flow's and
// store's writes, and the RevenueCat login's result mapped as the other purchase calls' are.

typealias AttributeCollector = binding.AttributeCollector

typealias MeResponse = app.model2.MeResponse

fun AttributeCollector.bind(value: Result<*, *>) = emit(value)

fun MeResponse.getSubscription(): SubscriptionResponse = subscription

fun MeResponse.getUser(): User = user

fun User.getId(): Int = id

fun User.getEmail(): String = email

fun User.getName(): String = name

fun User.getDriveStyle(): String? = driveStyle

fun User.getDriveTime(): String? = driveTime

fun User.getYearStarted(): Int? = yearStarted

fun User.getVehicleMake(): String? = vehicleMake

/** An all-access subscription is the active one. */
fun SubscriptionResponse.isActive(): Boolean = isAllAccess

fun SubscriptionResponse.getStore() = store

fun PurchasesRepository.getPurchasesClient(): PurchasesHolder = purchasesClient

fun PurchasesRepository.handleLoginResult(result: Result<CustomerInfo, PurchasesError?>) = mapPurchaseError(result)

fun MutableStateFlow<SubscriptionResponse?>.updateSubscription(subscription: SubscriptionResponse) {
    value = subscription
}

fun SecureSessionStore.saveSubscription(subscription: SubscriptionResponse) = setSubscription(subscription)

/**
 * purchasePackage in compiled form, as its frame (SyncContinuation) re-enters it: a call starts it under
 * a new frame; the frame coming back (its sign bit set) ends the call with the value it was resumed with.
 */
@Suppress("UNCHECKED_CAST")
fun PurchasesRepository.purchasePackage(me: MeResponse?, continuation: Continuation<*>): Any? {
    if (continuation is SyncContinuation && continuation.bits < 0) {
        (continuation.result as? kotlin.Result<Any?>)?.getOrThrow()
        return Unit
    }
    val frame = SyncContinuation(this, continuation as Continuation<Any?>)
    return suspend { purchasePackage(me!!) }.startCoroutineUninterceptedOrReturn(frame)
}
