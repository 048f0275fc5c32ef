// Stands in for the minified kotlinx.coroutines flow builders named `G3.j_2` as ComposeContent calls them:
// j_2(block) = flow { block(this) } (SafeFlow), j_2(value, kind) = flowOf(value) (a flow of one value).
package G3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

fun j_2(block: suspend (FlowCollector<Any?>) -> Unit): Flow<Any?> = flow { block(this) }

@Suppress("UNUSED_PARAMETER")
fun j_2(value: Any?, kind: Int): Flow<Any?> = flowOf(value)
