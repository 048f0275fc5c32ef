@file:JvmName("GalleryKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.sync.action.ActionItem

/**
 * GalleryKt.kt's photoItem in the compiled call form the Java lambdas use (no defaults mask):
 * [content] anchors the one-time tooltip of [item]. The first commit lacks this form (its photoItem
 * compiles with a defaults mask, which ComposeActionLambda does not pass), so it stays and hands on.
 */
fun photoItem(item: ActionItem, modifier: Modifier?, service: TooltipService, content: Function2<*, *, *>, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        photoItem(item, modifier ?: Modifier, service) {
            (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        }
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
