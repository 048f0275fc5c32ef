// Stand-in for RevenueCat's com.revenuecat.purchases.Purchases (billing SDK; its server and Play
// Billing can't be had here). It answers "not paid": the customer has no active entitlement, one
// offering is listed (Offerings.kt) and a purchase fails with StoreProblemError. Only a test's own call to
// grantEntitlementForTesting gives the current user an active entitlement.
package com.revenuecat.purchases

import java.util.Date
import java.util.UUID

class Purchases private constructor() {

    var appUserID: String = anonymousId()
        private set
    private val entitlements = LinkedHashMap<String, EntitlementInfo>()
    private val attributes = LinkedHashMap<String, String?>()

    fun logOut() {
        appUserID = anonymousId()
        entitlements.clear()
        attributes.clear()
    }

    fun setEmail(email: String?) {
        attributes["\$email"] = email
    }

    fun setDisplayName(displayName: String?) {
        attributes["\$displayName"] = displayName
    }

    fun setAttributes(attributes: Map<String, String>) {
        this.attributes.putAll(attributes)
    }

    /** For tests only: the current user holds [identifier] until [expirationDate] (null: no end). */
    fun grantEntitlementForTesting(identifier: String, expirationDate: Date?) {
        entitlements[identifier] = EntitlementInfo(identifier, expirationDate)
    }

    /** For tests only: the subscriber attributes set so far. */
    internal val attributesForTesting: Map<String, String?> get() = attributes

    internal fun customerInfo(): CustomerInfo = CustomerInfo(EntitlementInfos(LinkedHashMap(entitlements)))

    internal fun logIn(newAppUserID: String): Boolean {
        val created = newAppUserID != appUserID
        if (created) {
            appUserID = newAppUserID
            entitlements.clear()
        }
        return created
    }

    private fun anonymousId() = "anonymous:" + UUID.randomUUID()

    companion object {
        @JvmStatic
        val sharedInstance: Purchases by lazy { Purchases() }
    }
}
