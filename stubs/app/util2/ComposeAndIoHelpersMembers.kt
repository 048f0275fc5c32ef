// Stand-in members for the minified library names ComposeAndIoHelpers calls, in its package:
// the sheet state's (app.dialog.SheetState, G4.o) `show(fullyExpand)` = expand() or peek(), `hide()` =
// collapse() and `j()` = isVisible; Compose's `Wc.f_2.e(width, height)` = IntSize(width, height) packed; `H0.w_2.b` as a Color
// default = Color.Black.
package app.util2

import androidx.compose.animation.core.spring
import app.dialog.SheetState
import androidx.compose.ui.graphics.Color
import app.ui2.GalleryPhoto

suspend fun SheetState.show(fullyExpand: Boolean) {
    if (fullyExpand) expand() else peek()
}

suspend fun SheetState.hide() = collapse(true, spring(dampingRatio = 0.85f, stiffness = 370f))

fun SheetState.j(): Boolean = isVisible

fun Wc.f_2.e(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

val Color.Companion.b: Color get() = Color.Black

/** The address of a gallery photo's image (galleryPhotosOf puts the photo url second). */
val GalleryPhoto.url: String get() = thumbnail as String
