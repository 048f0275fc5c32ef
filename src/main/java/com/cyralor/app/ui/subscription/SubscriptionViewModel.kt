/*
 * Holds the subscription screen's purchase state as a StateFlow built by folding reducers from
 * three merged sources: price updates from the user manager, dispatched actions and the event
 * channel. dispatch reads the current state, launches work in viewModelScope and changes state
 * only by emitting reducers, so changes apply in order of arrival. A purchase turns loading on and
 * calls the manager. It then either records an error or logs the subscription and purchase to the
 * tracker and shows a toast.
 */
package com.cyralor.app.ui.subscription

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import billing.Action
import billing.IapState
import app.billing.PurchaseCancelledException
import app.billing.UserManager
import app.billing.product
import billing.PurchaseAction
import billing.PurchaseError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.common2.SubscriptionTracker
import nb.CoroutineScopeHolder

class SubscriptionViewModel(private val manager: UserManager, private val tracker: SubscriptionTracker) : CoroutineScopeHolder() {

    /** The purchases store the refresh signal asks (CollectorDispatch kind 15). */
    val purchasesRepository: UserManager
        get() = manager

    /**
     * Actions sent here are run through dispatch as the merged flow collects them. Each yields an
     * identity reducer, so only dispatch's own emissions change state.
     */
    internal val actionChannel = MutableSharedFlow<Action>()

    // State reducers, folded into the current state in order of arrival
    internal val eventChannel = MutableSharedFlow<(IapState) -> IapState>()

    val state: StateFlow<IapState>

    init {
        val initialState = IapState(null, true, null, false)
        // The same initialState seeds scan and stateIn, so state.value is readable before any
        // source emits; Eagerly starts collecting at once instead of waiting for a subscriber.
        state = listOf(
            manager.purchaseState.asStateFlow().map { price ->
                { current: IapState -> current.copy(price = price, loading = false) }
            },
            actionChannel.map { action ->
                dispatch(action);
                { current: IapState -> current }
            },
            eventChannel
        ).merge()
            .scan(initialState) { current, reducer -> reducer(current) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, initialState)

        dispatch(Action.Init)
    }

    fun dispatch(action: Action) {
        when (action) {
            Action.Init -> {
                viewModelScope.launch {
                    eventChannel.emit { it.copy(loading = true) }
                }
            }

            Action.Skip -> {
                viewModelScope.launch {
                    // Skip re-applies the price already held, or falls back to Init when none has
                    // arrived yet.
                    val price = state.value.price
                    if (price != null) {
                        eventChannel.emit { it.copy(price = price) }
                    } else {
                        dispatch(Action.Init)
                    }
                }
            }

            is PurchaseAction -> {
                // Without a loaded price detail nothing can be bought, so loading is cleared and
                // no purchase starts.
                val packageToPurchase = state.value.price?.detail

                if (packageToPurchase == null) {
                    viewModelScope.launch {
                        eventChannel.emit { it.copy(loading = false) }
                    }
                    return
                }

                viewModelScope.launch {
                    eventChannel.emit { it.copy(loading = true) }

                    val result = manager.purchase(action.activity, packageToPurchase)

                    if (result.isLeft()) {
                        // A cancelled purchase only clears loading; any other failure also stores
                        // a PurchaseError carrying its message, the action and the exception.
                        if (result.leftOrNull() !is PurchaseCancelledException) {
                            eventChannel.emit { it.copy(loading = false, error = PurchaseError(result.leftOrNull()!!.message, action, result.leftOrNull())) }
                        } else {
                            eventChannel.emit { it.copy(loading = false) }
                        }
                    } else {
                        val product = packageToPurchase.product

                        tracker.logSubscriptionStarted(product)

                        // Strips every character but digits and dots before parsing, so "$4.99"
                        // becomes 4.99.
                        val price = packageToPurchase.price.replace("[^0-9.]".toRegex(), "").toDouble()
                        tracker.logPurchase(price, result.value)

                        Toast.makeText(action.activity, "Purchase successful", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
