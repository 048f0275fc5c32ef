/*
 * Immutable screen state: optional price and error, plus loading and subscribed flags.
 */
package billing

import state.UiState

data class IapState(
    val price: Price?,
    val loading: Boolean,
    val error: PurchaseError?,
    val subscribed: Boolean
) : UiState
