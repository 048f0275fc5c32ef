// Stands in for the made-up name `scroll.ScrollStateFactory`: the init lambda of foundation's
// rememberScrollState(initial), making ScrollState(initial).
package scroll

import androidx.compose.foundation.ScrollState

class ScrollStateFactory(private val initial: Int) : () -> ScrollState {
    override fun invoke(): ScrollState = ScrollState(initial)
}
