// Stands in for the minified name k2.d_2: androidx.core's ContentInfoCompat.Compat (a = clip,
// c = flags, e = the wrapped ContentInfo, f = source).
package k2

import android.content.ClipData
import android.view.ContentInfo

interface d_2 {
    fun a(): ClipData
    fun c(): Int
    fun e(): ContentInfo
    fun f(): Int
}
