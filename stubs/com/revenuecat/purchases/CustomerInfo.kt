// Stand-in for RevenueCat's com.revenuecat.purchases.CustomerInfo, EntitlementInfos and
// EntitlementInfo: what the Purchases stand-in knows of one user's entitlements.
package com.revenuecat.purchases

import java.util.Date

class CustomerInfo(val entitlements: EntitlementInfos) {
    /** The latest end among the user's entitlements; null when none has an end. */
    val latestExpirationDate: Date?
        get() = entitlements.all.values.mapNotNull { it.expirationDate }.maxOrNull()
}

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo>
        get() = all.filterValues { it.isActive }
}

class EntitlementInfo(val identifier: String, val expirationDate: Date?) {
    val isActive: Boolean
        get() = expirationDate == null || expirationDate.after(Date())
}
