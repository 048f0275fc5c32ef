// Stands in for kotlinx.coroutines.flow.dropWhile's collector under the made-up name `app.ui.compose.CollectorWrapper`
// (SuspendBody kind 2): values are dropped while the predicate holds; from the first that fails it, [matched] is set
// and every value goes on to [downstream].
package app.ui.compose

import kotlin.jvm.internal.F_2
import kotlinx.coroutines.flow.FlowCollector

class CollectorWrapper(
    private val matched: F_2,
    private val downstream: FlowCollector<Any?>,
    private val predicate: suspend (Any?) -> Boolean,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (matched.a) {
            downstream.emit(value)
        } else if (!predicate(value)) {
            matched.a = true
            downstream.emit(value)
        }
    }
}
