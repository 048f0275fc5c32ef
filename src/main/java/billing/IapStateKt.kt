/*
 * Copy-based transitions for IapState: loading clears the error, while error and price both end
 * loading; the subscribed flag is left untouched.
 */
package billing

import app.billing.AppStateException

fun IapState.withLoading() = copy(error = null, loading = true)

fun IapState.withError(message: String, action: Action2, cause: AppStateException?) =
    copy(
        error = PurchaseError(message, action, cause),
        loading = false
    )

fun IapState.withPrice(price: Price) =
    copy(
        price = price,
        error = null,
        loading = false
    )

val unchanged = Price("UNCHANGED", null)
