package app.notifications

import kotlinx.coroutines.channels.Channel
import messages.Message

/**
 * Gives the channel that carries user messages from the view models (ChannelCollector) to the
 * main screen (MainViewModel.notificationChannel).
 */
class NotificationChannelProvider {
    // The component makes a new provider on every request, so the channel is kept once for the
    // process; otherwise senders and the reader would each hold a channel of their own.
    val channel: Channel<Message>
        get() = notificationChannel
}

private val notificationChannel = Channel<Message>()
