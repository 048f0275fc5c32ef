/*
 * Loops over the channel and routes each message to whichever consumer is last in the list at that
 * moment; when the list is empty, the message is only logged.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import messages.Message
import logging.AppLog
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Delivers each queued message to the most recently registered consumer.
 */
class NotificationDispatchContinuation(private val messages: Channel<Message>, private val consumers: MutableState<List<NavigationOverlay>>) {
    suspend operator fun invoke() {
        for (message in messages) {
            val consumer = consumers.value.lastOrNull()
            if (consumer != null) {
                val hostState = consumer.snackbarHostState
                // Dismiss any currently showing notification first
                hostState.currentSnackbarData?.dismiss()
                // Launched in the consumer's scope because showSnackbar suspends until the
                // snackbar goes away; awaiting it here would stall the queue.
                consumer.scope.launch { hostState.showSnackbar(message.text) }
            } else {
                AppLog.tag("NotificationManager")
                AppLog.w("No consumer for $message")
            }
        }
    }
}
