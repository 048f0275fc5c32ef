package app.billing

import com.revenuecat.purchases.models.StoreProduct

/**
 * What the subscription screen offers to buy: the annual package the offerings loader found, with
 * its price text.
 */
typealias PurchaseOption = AppPackage

/** The store product the package sells. */
val AppPackage.product: StoreProduct
    get() = actual.product
