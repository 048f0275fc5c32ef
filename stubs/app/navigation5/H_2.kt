// Stand-in: the Bugfender SDK's console logger under the name app.navigation5.H_2 (made-up package);
// l(tag, message) writes a warning to the Android log (the SDK's own upload is not available here).
package app.navigation5

import android.util.Log

object H_2 {
    @JvmStatic
    fun l(tag: String, message: String) {
        Log.w(tag, message)
    }
}
