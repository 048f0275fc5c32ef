// Stands in for minified Compose names under `k0`: `W_2` = MutableInteractionSource; `s_2` = the drag scope of
// material3's (internal) anchored-draggable state as a compiled animation callback reads it: `a` the state, whose
// `j` is its offset and `k` its last velocity.
package k0

import androidx.compose.runtime.MutableFloatState

typealias W_2 = androidx.compose.foundation.interaction.MutableInteractionSource

class s_2(@JvmField val a: DragState) {
    class DragState(@JvmField val j: MutableFloatState, @JvmField val k: MutableFloatState)
}
