// Stand-in: the remote-logging SDK's error log (logging.ErrorLog); its server can't be had, so errors go to logcat.
package logging

object ErrorLog {
    @JvmStatic
    fun log(error: Throwable) {
        android.util.Log.e("ErrorLog", error.message, error)
    }
}
