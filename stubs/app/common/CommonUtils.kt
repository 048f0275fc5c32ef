// Stands in for Firebase Crashlytics' CommonUtils (made-up name app.common.CommonUtils): closeOrLog and
// the resource id lookup by name and type in the app's package.
package app.common

import android.content.Context
import android.util.Log
import java.io.Closeable
import java.io.IOException

object CommonUtils {
    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }

    @JvmStatic
    fun resourceId(context: Context, name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)
}
