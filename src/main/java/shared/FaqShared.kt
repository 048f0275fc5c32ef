@file:Suppress("UNCHECKED_CAST")

package shared

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** A photo of the horizontal photo strip (image model, thumbnail, caption). */
typealias FaqEntry = app.ui2.GalleryPhoto

/** Whatever the strip's owner hands back with a tapped photo's index; the strip itself only passes it on. */
typealias FaqController = Any

object NavigationOverlay {
    /**
     * An icon button for a list row's entry: [content] draws the icon, a tap calls [onClick] with [icon]
     * (the row's current state). [contentDescription] labels it for accessibility. The compiled
     * argument list keeps its unused slots.
     */
    @JvmStatic
    fun entryIcon(
        icon: Any?, modifier: Modifier?, onClick: Function1<*, *>, enabled: Any?, contentDescription: String,
        colors: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val slot = content as Function2<Composer, Int, Unit>
        val body: @Composable () -> Unit = {
            IconButton(
                onClick = { (onClick as Function1<Any?, Any?>).invoke(icon) },
                modifier = (modifier ?: Modifier).semantics { this.contentDescription = contentDescription },
            ) { slot(androidx.compose.runtime.currentComposer, 0) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
