// Stands in for the minified name `G4.G_2`: a merged FlowCollector built as `(action, kind)`. Kind 18 (the one
// app/ui2/FlowCollectJob builds) hands each value to the suspend action `a` (compiled form: value, continuation).
@file:Suppress("UNCHECKED_CAST")

package G4

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class G_2(@JvmField val a: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) =
        suspendCoroutineUninterceptedOrReturn<Unit> { cont -> (a as Function2<Any?, Any?, Any?>)(value, cont) }
}
