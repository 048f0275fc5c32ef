/*
 * Wraps a RevenueCat PurchasesError as an AppStateException whose message adds the numeric error
 * code after a blank line.
 */
package app.billing

import com.revenuecat.purchases.PurchasesError

data class PropagatedPurchasesException(
    val error: PurchasesError,
) : AppStateException("${error.message}\n\nCode: ${error.code.code}") {
    override fun toString(): String = "Propagated(error=$error)"
}
