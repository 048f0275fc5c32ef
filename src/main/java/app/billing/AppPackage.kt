/*
 * Pairs a displayable price string with the underlying RevenueCat package.
 */
package app.billing

import com.revenuecat.purchases.Package

data class AppPackage(val price: String, val actual: Package)
