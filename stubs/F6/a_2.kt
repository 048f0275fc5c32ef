// Stands in for the minified Material name `F6.a_2`: DrawableUtils.OutlineCompatL (package-private in
// Material); `a(outline, path)` = setConvexPath, the framework call it makes.
package F6

import android.graphics.Outline
import android.graphics.Path

object a_2 {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun a(outline: Outline, path: Path) = outline.setConvexPath(path)
}
