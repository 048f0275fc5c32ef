// Stand-in for RevenueCat's com.revenuecat.purchases.models.StoreTransaction (one store purchase).
package com.revenuecat.purchases.models

class StoreTransaction(val orderId: String?)
