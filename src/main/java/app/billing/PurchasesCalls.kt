/*
 * Wraps the RevenueCat client's callback calls as suspend functions. Each call hands one
 * continuation to both its error and success callbacks and casts the value they resume with to the
 * declared Result. The cast is unchecked, so the callbacks alone decide the value's shape. Since
 * suspendCoroutine takes a single resume, only one of the two callbacks may answer per call.
 */
package app.billing

import android.app.Activity
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.logInWith
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith
import app.trail.User
import kotlin.coroutines.suspendCoroutine

// The RevenueCat calls, each suspended until its callback answers with Ok(value) or Err(error); a
// purchase the user cancelled answers Err(null).

@Suppress("UNCHECKED_CAST")
suspend fun PurchasesHolder.getCustomerInfo(): Result<CustomerInfo, PurchasesError?> =
    suspendCoroutine<Any?> { continuation ->
        client.getCustomerInfoWith(PurchaseCallback(continuation, 0), PurchaseCallback(continuation, 4))
    } as Result<CustomerInfo, PurchasesError?>

/**
 * Same shape as getCustomerInfo: restoring answers with the customer info the restored purchases
 * leave.
 */
@Suppress("UNCHECKED_CAST")
suspend fun PurchasesHolder.restorePurchases(): Result<CustomerInfo, PurchasesError?> =
    suspendCoroutine<Any?> { continuation ->
        client.restorePurchasesWith(PurchaseCallback(continuation, 2), PurchaseCallback(continuation, 4))
    } as Result<CustomerInfo, PurchasesError?>

/**
 * The app's numeric user id, as text, becomes the store's user id. Success goes through
 * PurchaseResultCallback's invoke and errors through PurchaseCallback, both on the one
 * continuation.
 */
@Suppress("UNCHECKED_CAST")
suspend fun PurchasesHolder.logIn(user: User): Result<CustomerInfo, PurchasesError?> =
    suspendCoroutine<Any?> { continuation ->
        client.logInWith(
            user.id.toString(),
            onError = PurchaseCallback(continuation, 0),
            onSuccess = PurchaseResultCallback(continuation, 0)::invoke,
        )
    } as Result<CustomerInfo, PurchasesError?>

/** Buys [option]'s package; answers with the customer info the purchase left. */
@Suppress("UNCHECKED_CAST")
suspend fun PurchasesHolder.purchase(activity: Activity, option: PurchaseOption): Result<CustomerInfo, PurchasesError?> =
    (suspendCoroutine<Any?> { continuation ->
        client.purchaseWith(
            PurchaseParams.Builder(activity, option.actual).build(),
            onError = PurchaseResultCallback(continuation, 1)::invoke,
            onSuccess = PurchaseResultCallback(continuation, 2)::invoke,
        )
    } as Result<Purchase, PurchasesError?>).map { it.info }

/**
 * Hands out the raw client, which suspendGetOfferings is declared on, for calls not wrapped here.
 */
fun PurchasesHolder.getPurchases(): Purchases = client

/**
 * Declared on the client rather than the holder, so callers reach it through getPurchases;
 * otherwise it follows the same continuation pattern as the holder calls.
 */
@Suppress("UNCHECKED_CAST")
suspend fun Purchases.suspendGetOfferings(): Result<Offerings, PurchasesError?> =
    suspendCoroutine<Any?> { continuation ->
        getOfferingsWith(PurchaseCallback(continuation, 3), PurchaseCallback(continuation, 1))
    } as Result<Offerings, PurchasesError?>
