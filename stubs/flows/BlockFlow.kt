// Stands in for the made-up name `flows.BlockFlow`: kotlinx.coroutines' flow { } builder (SafeFlow).
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

@Suppress("FunctionName")
fun <T> BlockFlow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)
