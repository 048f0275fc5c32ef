/*
 * Turns a one-argument callback into a resume of a suspended caller. Failures arrive as Err values
 * inside a successful Result rather than as thrown exceptions, so the caller checks Ok or Err. The
 * kind fixed at construction decides the cast.
 */
package app.billing

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError
import kotlin.coroutines.Continuation

/** Resumes the continuation with an error (kinds 0, 2, 3), offerings (kind 1) or customer info (any other kind). */
class PurchaseCallback(private val continuation: Continuation<Any?>, private val kind: Int) :
    Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind) {
            // A value of the wrong type throws ClassCastException here, before resumeWith, so the
            // continuation is not resumed.
            0 -> continuation.resumeWith(Result.success(Err(value as PurchasesError)))
            1 -> continuation.resumeWith(Result.success(Ok(value as Offerings)))
            2 -> continuation.resumeWith(Result.success(Err(value as PurchasesError)))
            3 -> continuation.resumeWith(Result.success(Err(value as PurchasesError)))
            else -> continuation.resumeWith(Result.success(Ok(value as CustomerInfo)))
        }
    }
}
