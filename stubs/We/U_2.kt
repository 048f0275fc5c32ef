// Stands in for the minified kotlinx.coroutines name `We.U_2`, called in two forms: U_2(initial, flow, reducer)
// is Flow.scan(initial, reducer) (each value folded into the running state, the initial state first), and
// U_2(flow1, flow2, combiner) is combine(flow1, flow2, combiner). The reducer or combiner is the app's compiled
// suspend lambda (a Function3 whose last argument is the continuation).
package We

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.scan

@Suppress("UNCHECKED_CAST")
fun <R> U_2(initial: R, flow: Flow<*>, reducer: Function3<*, *, Continuation<*>, Any?>): Flow<R> {
    val step = reducer as suspend (R, Any?) -> R
    return (flow as Flow<Any?>).scan(initial) { state, value -> step(state, value) }
}

@Suppress("UNCHECKED_CAST")
fun <R> U_2(first: Flow<*>, second: Flow<*>, combiner: Function3<*, *, Continuation<*>, Any?>): Flow<R> {
    val step = combiner as suspend (Any?, Any?) -> R
    return combine(first as Flow<Any?>, second as Flow<Any?>) { a, b -> step(a, b) }
}
