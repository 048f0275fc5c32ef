/*
 * Emits a state mutation that sets loading to true, then sends Action.Init on the action channel,
 * in that order.
 */
package com.cyralor.app.ui.subscription

import billing.Action

internal class SubscriptionLoadCoroutine(
    private val viewModel: SubscriptionViewModel,
) {
    suspend fun run() {
        viewModel.eventChannel.emit { it.copy(loading = true) }
        viewModel.actionChannel.emit(Action.Init)
    }
}
