// Stands in for the made-up name `app.common.BitmapMath`: Coil 2's bitmap helpers (the config check
// `Bitmap.Config.isHardware`, and DecodeUtils.computeSizeMultiplier with the size in pixels).
package app.common

import android.graphics.Bitmap
import android.os.Build
import coil.decode.DecodeUtils
import coil.size.Scale

object BitmapMath {
    @JvmStatic
    fun isHardware(config: Bitmap.Config): Boolean =
        Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE

    @JvmStatic
    fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double =
        DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)
}
