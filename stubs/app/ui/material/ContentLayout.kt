// Stands in for the made-up name `app.ui.material.ContentLayout` (WrapperLambda kind 3):
// the compiled form of CommentUi's send button, which the first commit calls as `h0.j1_2.e(onClick, modifier,
// enabled, …)` with its content folded away by R8 (WrapperLambda reads it: CommentComposables' send icon). Its
// six arguments are (onClick, modifier, enabled, shape, colors, interactionSource); it hands on to h0.j1_2.e, the
// material3 IconButton CommentUi draws (which takes no shape).
@file:Suppress("UNCHECKED_CAST")

package app.ui.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.cyralor.app.ui.folder.comments.CommentComposables

object ContentLayout {
    @JvmStatic
    fun show(
        onClick: Function0<*>, modifier: Modifier, enabled: Boolean, shape: Shape?, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            h0.j1_2.e(onClick as () -> Unit, modifier, enabled, colors, interactionSource, CommentComposables.sendComposable)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
