/*
 * Pairs customer info with a store transaction that may be null.
 */
package app.billing

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction

data class Purchase(val transaction: StoreTransaction?, val info: CustomerInfo)
