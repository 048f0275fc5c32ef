package callbacks

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda

/** The scroll scaffold's floating action button slot (kind 14): drawn only while the state is true. */
class IndexedPairLambda(
    val kind: Int,
    val content: Function2<*, *, *>,
    val visible: State<*>,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (visible.value == true) {
            (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
        }
    }
}

/**
 * The scroll scaffold's content slot (kind 23): the caller's content with the scaffold's inner
 * padding; the scroll state is the one the scaffold's button state is derived from.
 */
class IndexedContentLambda(
    val kind: Int,
    val content: ComposableLambda,
    val scrollState: ScrollState,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        if ((changed and 0x13) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(padding, composer, changed and 0xe)
        }
    }
}
