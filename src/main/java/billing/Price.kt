/*
 * Pairs a price string with an optional AppPackage, compared by both fields.
 */
package billing

import app.billing.AppPackage

data class Price(
    val price: String,
    val internal: AppPackage?
)
