// Stands in for the minified name `nb.i_2`, which nothing else in the tree names: a holder of a state, written from
// app/ui2/FlowCollectJob's one call: `f()` its read-only StateFlow.
package nb

import kotlinx.coroutines.flow.StateFlow

interface i_2 {
    fun f(): StateFlow<Any?>
}
