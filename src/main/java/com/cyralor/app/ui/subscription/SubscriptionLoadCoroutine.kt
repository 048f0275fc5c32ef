package com.cyralor.app.ui.subscription

internal class SubscriptionLoadCoroutine(
    private val viewModel: SubscriptionViewModel,
) {
    suspend fun run() {
        // Sets the loading flag before the action is emitted.
        viewModel.eventChannel.emit { copy(isLoading = true) }
        viewModel.actionChannel.emit(Unit)
    }
}
