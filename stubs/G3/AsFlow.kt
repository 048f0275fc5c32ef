// Stands in for the minified kotlinx.coroutines name `G3.j_2` as AppUiUtils.readBodyAs calls it:
// Iterable.asFlow() (FlowKt.asFlow).
package G3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

fun j_2(elements: Iterable<*>): Flow<Any?> = elements.asFlow()
