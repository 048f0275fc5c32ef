package app.purchase

import app.billing.AppStateException
import billing.Action2
import billing.IapState
import billing.withError

/** The purchase screen's state is the in-app purchase state. */
typealias PurchaseState = IapState

/** Starting a purchase from an activity. */
typealias PurchaseAction = billing.PurchaseAction

/** The IapState helpers (billing/IapStateKt.kt) called through their file class. */
object PurchaseStates {
    fun withError(state: IapState, message: String, action: Action2, cause: AppStateException?): IapState =
        state.withError(message, action, cause)
}
