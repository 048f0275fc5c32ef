// Stand-in for RevenueCat's com.revenuecat.purchases.models.StoreProduct and Price.
package com.revenuecat.purchases.models

class StoreProduct(val id: String, val price: Price)

class Price(val formatted: String)
