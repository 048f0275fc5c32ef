// Stand-in: the Facebook SDK's Logger under its minified name a3.i_2: writes a formatted debug line
// for a logging behaviour to the Android log.
package a3

import android.util.Log
import J4.M_2

object i_2 {
    @JvmStatic
    fun d(behavior: M_2, tag: String, format: String, vararg args: Any?) {
        Log.d("FacebookSDK.$tag", "[$behavior] " + String.format(format, *args))
    }
}
