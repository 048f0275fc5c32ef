@file:JvmName("GalleryKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The tooltip service provided to the content under managedContent. Reading it with no provider
 * above throws; being static, a new provided value recomposes the whole subtree under it.
 */
val tooltipServiceLocal = staticCompositionLocalOf<TooltipService> { error("No TooltipService provided") }

/**
 * GalleryKt.kt's managedContent (left out) in compiled call form: [content] runs with [manager]
 * provided as the tooltip service of everything under it.
 */
fun managedContent(manager: TooltipController, content: Function2<*, *, *>, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        CompositionLocalProvider(tooltipServiceLocal provides manager) {
            (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        }
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
