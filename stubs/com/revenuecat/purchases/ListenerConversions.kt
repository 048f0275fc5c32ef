// Stand-in for RevenueCat's lambda-taking calls on Purchases (com.revenuecat.purchases): each one
// answers from the Purchases stand-in at once, on the calling thread.
package com.revenuecat.purchases

fun Purchases.logInWith(
    appUserID: String,
    onError: (PurchasesError) -> Unit,
    onSuccess: (CustomerInfo, Boolean) -> Unit
) {
    val created = logIn(appUserID)
    onSuccess(customerInfo(), created)
}

fun Purchases.getCustomerInfoWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    onSuccess(customerInfo())
}

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    onSuccess(customerInfo())
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
    onSuccess(offerings())
}

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (com.revenuecat.purchases.models.StoreTransaction?, CustomerInfo) -> Unit
) {
    onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "Billing is not available here"), false)
}
