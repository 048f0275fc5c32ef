/*
 * Action holding an Activity; toString prints it under the label Purchase.
 */
package billing

import android.app.Activity

data class PurchaseAction(
    val activity: Activity
) : Action {
    override fun toString() = "Purchase(activity=$activity)"
}
