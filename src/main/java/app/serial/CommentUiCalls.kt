package app.serial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * CommentUi's composables in the compiled call form (…, composer, changed) its Kotlin callers in app/ui/content
 * use (AccessPromptContent's ShowTextPair, MapStyleSelector's StyleOption): Kotlin can't pass the composer to
 * a composable, so the callers name this object; each hands on to CommentUi's own.
 */
object CommentUiCalls {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ShowTextPair(title: String, description: String, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { CommentUi.ShowTextPair(title, description) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** A map style card: CommentUi.IconChip (MapStyleCard) with the card's label as compiled column content. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun StyleOption(
        imageRes: Int, selected: Boolean, onClick: () -> Unit, modifier: Modifier?, cornerRadius: Float,
        content: Any, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            CommentUi.IconChip(imageRes, selected, onClick, modifier, cornerRadius, v0.asComposable<Function3<*, *, *, *>>(content))
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
