// Stand-in for RevenueCat's com.revenuecat.purchases.interfaces.Callback.
package com.revenuecat.purchases.interfaces

interface Callback<T> {
    fun onReceived(result: T)
}
