// Stands in for the minified name z2.d_2: fragment-compose's FragmentState (not served here), the state an
// AndroidFragment saves its fragment's state into; `a` is that state.
package z2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class d_2 {
    @JvmField val a: MutableState<Any?> = mutableStateOf(null)
}
