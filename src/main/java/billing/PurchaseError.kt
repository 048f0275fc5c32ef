/*
 * Error record holding a message, an Action2 and an optional cause, printed as Error.
 */
package billing

import app.billing.AppStateException

data class PurchaseError(
    val message: String,
    val action: Action2,
    val cause: AppStateException?
) {
    override fun toString() = "Error(message=$message, action=$action, cause=$cause)"
}
