/*
 * Fetches offerings, takes the annual package of the current offering, and returns it with its
 * formatted price as an AppPackage result.
 */
package app.billing

import com.github.michaelbull.result.coroutines.coroutineBinding
import com.github.michaelbull.result.toResultOr

class OfferingsLoader(
    private val owner: PurchasesRepository,
) {
    /**
     * The first failing bind ends the block and returns that error as Err.
     */
    suspend operator fun invoke() = coroutineBinding<AppPackage, AppStateException> {
        // A missing current offering or annual package becomes NoAnnualOfferingException.
        val annual = owner.purchasesClient.client.suspendGetOfferings().mapPurchaseError(owner).bind()
            .current
            ?.annual
            .toResultOr { NoAnnualOfferingException() }
            .bind()
        AppPackage(annual.product.price.formatted, annual)
    }
}
