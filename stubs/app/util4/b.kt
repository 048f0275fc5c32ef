// Stands in for the minified logger `app.util4.b` that app.http.MapboxHttpClient reports a failed package
// lookup to: `L(e)` logs the caught exception.
package app.util4

import android.util.Log

object b {
    @JvmStatic
    fun L(e: Throwable) {
        Log.e("MapboxHttpClient", e.message, e)
    }
}
