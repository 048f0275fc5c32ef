/*
 * Turns a two-argument listener call into the resumption of a suspended coroutine with a Result,
 * so one class serves the customer-info, error and purchase listeners. The kind chosen at
 * construction decides how the two arguments are cast and wrapped.
 */
package app.billing

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.functions.Function2

/**
 * Shared RevenueCat callback; [kind] selects customer info (0), error (1) or purchase success (other).
 */
class PurchaseResultCallback(
    private val continuation: Continuation<Any>,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * Resuming the same continuation a second time throws, so each instance can handle only one
     * callback.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> continuation.resume(Ok(p1 as CustomerInfo))
            1 -> {
                val error = p1 as PurchasesError
                val userCancelled = p2 as Boolean
                // A cancellation by the user resumes with Err(null), so callers can tell it apart
                // from a real PurchasesError.
                if (!userCancelled) {
                    continuation.resume(Err(error))
                } else {
                    continuation.resume(Err(null))
                }
            }
            else -> continuation.resume(Ok(Purchase(p1 as StoreTransaction?, p2 as CustomerInfo)))
        }
    }
}
