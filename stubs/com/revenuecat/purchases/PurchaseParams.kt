// Stand-in for RevenueCat's com.revenuecat.purchases.PurchaseParams: what purchaseWith buys, and
// for which activity.
package com.revenuecat.purchases

import android.app.Activity

class PurchaseParams(val activity: Activity, val packageToPurchase: Package) {
    class Builder(private val activity: Activity, private val packageToPurchase: Package) {
        fun build(): PurchaseParams = PurchaseParams(activity, packageToPurchase)
    }
}
