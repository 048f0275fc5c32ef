/*
 * Reads the channel from the provider again on every invocation rather than caching it, then
 * passes the message to its b method.
 */
package app.notifications

import Ve.b
import messages.Message

class ChannelCollector(private val getNotificationChannel: NotificationChannelProvider) {
    suspend operator fun invoke(message: Message) {
        val channel: Ve.x_2 = getNotificationChannel.channel
        channel.b(message)
    }
}
