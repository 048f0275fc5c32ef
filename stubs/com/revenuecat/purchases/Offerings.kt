// Stand-in for RevenueCat's com.revenuecat.purchases.Offerings, Offering and Package: what is on
// sale. The Purchases stand-in lists one offering, as a project's dashboard would: "default", its
// annual package the all-access subscription (buying it fails: see Purchases).
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

class Offerings(val current: Offering?, val all: Map<String, Offering>)

class Offering(val identifier: String, val annual: Package?)

class Package(val identifier: String, val product: StoreProduct)

/** What the stand-in has on sale: the "default" offering's annual all-access package. */
internal fun offerings(): Offerings {
    val annual = Package("\$rc_annual", StoreProduct("all_access_annual", com.revenuecat.purchases.models.Price("$59.99")))
    val offering = Offering("default", annual)
    return Offerings(offering, mapOf(offering.identifier to offering))
}
