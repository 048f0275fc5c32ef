// Members of kotlinx.coroutines' StateFlow under minified names, as app/ui2/FlowCollectJob reads them: `a` = the
// flow a read-only StateFlow reads (its delegate: the view reads the same flow), `a(collector, continuation)` =
// collect in compiled call form (the body passes its own continuation).
@file:Suppress("UNCHECKED_CAST")

package app.ui2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

val StateFlow<Any?>.a: StateFlow<Any?> get() = this

private val collectBody: suspend (StateFlow<Any?>, FlowCollector<Any?>) -> Unit = { flow, collector -> flow.collect(collector) }

fun StateFlow<Any?>.a(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
    (collectBody as Function3<StateFlow<Any?>, FlowCollector<Any?>, Continuation<*>, Any?>)(this, collector, continuation)
