// Stands in for the minified Material name `F6.b`: DrawableUtils.OutlineCompatR (package-private in
// Material); `a(outline, path)` = setPath, the framework call it makes.
package F6

import android.graphics.Outline
import android.graphics.Path

object b {
    @JvmStatic
    fun a(outline: Outline, path: Path) = outline.setPath(path)
}
