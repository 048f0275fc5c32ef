package derived

import androidx.compose.foundation.ScrollState

/** The scroll scaffold's button visibility (kind 2): true while the content is scrolled to its top. */
class IndexedControllerLambda(val scrollState: ScrollState, val kind: Int) : Function0<Boolean> {
    override fun invoke(): Boolean = scrollState.value == 0
}
