package app.ui.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A menu item's text (DropdownItems remembers it as the item's composable lambda): the caller's [itemContent] for
 * [item]. [menuStyle] is the outer call's changed word; the item is handed on with no changed bits, so it composes
 * each time. Written from its caller: the first commit lacks the class.
 */
class DropdownItemLabel(
    private val itemContent: ComposableLambda,
    private val item: Any?,
    private val menuStyle: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            itemContent.invoke(item, composer, 0)
        }
    }
}
