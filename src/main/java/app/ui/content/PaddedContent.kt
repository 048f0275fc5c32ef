/*
 * Renders one of two composable bodies for a trail's detail content, chosen by mode: mode 0 shows
 * the description, converted from HTML, through AppHelpers.searchBar, and any other mode shows the
 * trail's images through ImageUtils.ImageGallery. Both skip the body only when the masked changed
 * flags equal 16 and the composer is skipping.
 */
package app.ui.content

import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composer
import app.common.ImageUtils
import app.compose.ComposeFunction3
import app.trail.TrailDetails
import app.ui.common2.UiHelpers
import app.util2.AppHelpers

class PaddedContent(
    val item: TrailDetails,
    val mode: Int,
) : ComposeFunction3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = p1 as a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The HTML conversion runs again on every recomposition that is not skipped;
                    // the other arguments are left null, zero or false.
                    AppHelpers.searchBar(
                        text = UiHelpers.fromHtmlText(item.description),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 10, 0, null, null, null,
                        composer = composer,
                        0, 3072, 253950,
                    )
                }
            }

            else -> {
                val scope = p1 as a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ImageUtils.ImageGallery(
                        entries = item.images,
                        null,
                        composer = composer,
                        0,
                    )
                }
            }
        }
        return Unit
    }
}
