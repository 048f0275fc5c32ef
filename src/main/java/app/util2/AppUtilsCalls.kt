@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * AppUtils' image composable in the compiled call form its Kotlin callers use (the file facade
 * can't be named from Kotlin): trailImage is ImageContent.
 */
object AppUtilsCalls {
    @JvmStatic
    fun trailImage(
        image: Any, modifier: Modifier, contentScale: ContentScale, errorContent: Any?, isLoading: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = { ImageContent(image, modifier, contentScale, isLoading = isLoading) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
