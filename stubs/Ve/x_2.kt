// Stand-in for a minified name of kotlinx.coroutines' SendChannel, as ChannelCollector uses it
// (b = send). The file writes it without a type argument, so the alias fixes the element type.
package Ve

import kotlinx.coroutines.channels.SendChannel
import messages.Message

typealias x_2 = SendChannel<Message>

suspend fun x_2.b(element: Message) = send(element)
