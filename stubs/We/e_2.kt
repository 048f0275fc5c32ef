// Stands in for the minified kotlinx-coroutines name `We.e_2`: ChannelFlowBuilder(block, context, capacity,
// onBufferOverflow), the flow channelFlow(block) builds; block is a compiled suspend lambda over the
// ProducerScope (capacity -2 = Channel.BUFFERED).
package We

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

@Suppress("UNCHECKED_CAST")
fun e_2(block: Function2<*, *, *>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> =
    channelFlow(block as suspend ProducerScope<Any?>.() -> Unit).buffer(capacity, onBufferOverflow).flowOn(context)
