package app.billing

import com.github.michaelbull.result.Result
import com.revenuecat.purchases.PurchasesError

/** A RevenueCat answer with its error turned into the app's own, as [owner] maps them. */
fun <V> Result<V, PurchasesError?>.mapPurchaseError(owner: PurchasesRepository): Result<V, AppStateException> =
    owner.mapPurchaseError(this)
