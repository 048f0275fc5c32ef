// Stands in for the minified kotlinx-coroutines name V4.g_2 as the offline action queue calls it:
// b(capacity, defaults, onUndeliveredElement) = Channel(capacity, onUndeliveredElement = …); bit 0 of
// defaults takes the default capacity (RENDEZVOUS). Other users of the name add their members as
// extensions.
package V4

import kotlinx.coroutines.channels.Channel

object g_2 {
    @Suppress("UNCHECKED_CAST")
    fun b(capacity: Int, defaults: Int, onUndeliveredElement: Function1<*, *>?): Channel<Any?> =
        Channel(
            if (defaults and 1 != 0) Channel.RENDEZVOUS else capacity,
            onUndeliveredElement = onUndeliveredElement as ((Any?) -> Unit)?,
        )
}
