// Stands in for the minified kotlinx-coroutines name We.d_2: a channel seen as a flow,
// d_2(channel, consume) = channel.consumeAsFlow() when consume is set, else channel.receiveAsFlow().
@file:JvmName("ChannelFlows")

package We

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow

fun <T> d_2(channel: ReceiveChannel<T>, consume: Boolean): Flow<T> =
    if (consume) channel.consumeAsFlow() else channel.receiveAsFlow()
