package app.links

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The composable singletons of ComposableLambdaAdapter: the Follow button's label (ButtonContent's). */
object LinkComposableSingletons {
    val buttonContent: @Composable RowScope.() -> Unit = v0.asComposable(ButtonContent.content)
}
