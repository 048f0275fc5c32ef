// Stands in for the minified merged composable lambda `h0.c_2(state, kind)` where M2/k_2.kt builds it: kind 4 runs
// the current content the state holds (the popup's currentContent).
@file:Suppress("UNCHECKED_CAST")

package h0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class c_2(private val state: State<*>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        (state.value as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
