/*
 * One gallery entry: untyped image and thumbnail, plus an optional caption.
 */
package app.ui2

data class GalleryPhoto(
    val image: Any,
    val thumbnail: Any,
    val caption: String?
)
