// Stands in for the minified AndroidX Core name `E3.a_2`: HandlerCompat's API 28 helper; `a(looper)`
// = createAsync, handed on to androidx.core.os.HandlerCompat.
package E3

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat

object a_2 {
    @JvmStatic
    fun a(looper: Looper): Handler = HandlerCompat.createAsync(looper)
}
