// Stands in for the minified Compose text name `j1.f_2` (its API 26 helper): `f(paint, settings)` =
// Paint.setFontVariationSettings.
package j1

import android.graphics.Paint

object f_2 {
    @JvmStatic
    fun f(paint: Paint, settings: String) {
        paint.fontVariationSettings = settings
    }
}
