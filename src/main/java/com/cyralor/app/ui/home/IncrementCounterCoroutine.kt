/*
 * Adds one to the view model's refreshSignal atomically. It retries compareAndSet until no other
 * writer has changed the value between the read and the write.
 */
package com.cyralor.app.ui.home

internal class IncrementCounterCoroutine(private val viewModel: HomeViewModel) {
    internal suspend fun run() {
        val flow = viewModel.refreshSignal
        while (true) {
            val initialValue = flow.value
            val updatedValue = initialValue + 1
            if (flow.compareAndSet(initialValue, updatedValue)) {
                break
            }
        }
    }
}
