// Stands in for the minified zoomable-image name `xf.b`: the zoom of an image's content, `a()` its final
// scale as a packed ScaleFactor (width scale in the high 32 bits, height scale in the low).
package xf

class b(private val finalZoom: Long) {
    fun a(): Long = finalZoom
}
