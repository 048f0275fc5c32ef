// Stand-in for RevenueCat's com.revenuecat.purchases.PurchasesError and PurchasesErrorCode.
package com.revenuecat.purchases

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String
        get() = code.description

    override fun toString(): String = "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage, message='$message')"
}

/**
 * Only two codes here; RevenueCat's enum has many more.
 */
enum class PurchasesErrorCode(val code: Int, val description: String) {
    StoreProblemError(2, "There was a problem with the store."),
    ConfigurationError(23, "There is an issue with your configuration.")
}
