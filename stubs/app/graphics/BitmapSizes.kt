// Stands in for the made-up name app.graphics.BitmapSizes: Coil's Bitmap.allocationByteCountCompat (the
// bytes a bitmap holds).
package app.graphics

import android.graphics.Bitmap

object BitmapSizes {
    @JvmStatic
    fun allocationSize(bitmap: Bitmap): Int = if (bitmap.isRecycled) 0 else bitmap.allocationByteCount
}
