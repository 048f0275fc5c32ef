// Stands in for the minified name `H0.z_2` (object; other members are added as extensions in other files):
// `r` sets BitmapFactory.Options.inPreferredColorSpace (API 26).
package H0

import android.graphics.BitmapFactory
import android.graphics.ColorSpace

object z_2 {
    @JvmStatic
    fun r(options: BitmapFactory.Options, colorSpace: ColorSpace) {
        options.inPreferredColorSpace = colorSpace
    }
}
