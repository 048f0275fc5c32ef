// Stand-in for RevenueCat's com.revenuecat.purchases.Offerings, Offering and Package: what is on
// sale. The Purchases stand-in has no server to list any, so its Offerings are empty.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

class Offerings(val current: Offering?, val all: Map<String, Offering>)

class Offering(val identifier: String, val annual: Package?)

class Package(val identifier: String, val product: StoreProduct)
