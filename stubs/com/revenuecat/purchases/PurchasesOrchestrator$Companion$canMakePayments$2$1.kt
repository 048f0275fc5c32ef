// Stands in for RevenueCat's billing connection listener of canMakePayments (RevenueCat is not served) under its
// compiled name: b = its disconnect, answering false once (the flag marks the answer given).
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.Callback
import java.util.concurrent.atomic.AtomicBoolean

class `PurchasesOrchestrator$Companion$canMakePayments$2$1` {
    companion object {
        @JvmStatic
        fun b(orchestrator: C4.c_2, hasResponded: AtomicBoolean, callback: Callback<Boolean>) {
            if (!hasResponded.getAndSet(true)) {
                callback.onReceived(false)
            }
        }
    }
}
