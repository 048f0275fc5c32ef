// Stands in for the minified name `Oc.l_2` (object; other members are added as extensions in other files):
// `D` = Bitmap.Config.isHardware (Coil's -Bitmaps).
package Oc

import android.graphics.Bitmap
import android.os.Build

object l_2 {
    @JvmStatic
    fun D(config: Bitmap.Config): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
