// Stands in for RevenueCat's GoogleDeviceIdentifiersFetcher (RevenueCat is not served): a = fetch the device's
// identifiers for the application (no advertising id here: none are given).
package com.revenuecat.purchases.google.attribution

import android.app.Application

class GoogleDeviceIdentifiersFetcher {
    companion object {
        @JvmStatic
        fun a(fetcher: GoogleDeviceIdentifiersFetcher, application: Application, completion: kotlin.jvm.functions.Function1<Any?, Unit>) {
            completion(emptyMap<String, String>())
        }
    }
}
