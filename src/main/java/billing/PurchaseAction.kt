package billing

import android.app.Activity

data class PurchaseAction(
    val activity: Activity
) : Action2 {
    /**
     * Prints with the label Purchase rather than the class name.
     */
    override fun toString() = "Purchase(activity=$activity)"
}
