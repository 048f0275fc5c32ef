/*
 * Holds a RevenueCat Purchases client in one read-only property.
 */
package app.billing

import com.revenuecat.purchases.Purchases

class PurchasesHolder(val client: Purchases)
