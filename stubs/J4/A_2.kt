// Stands in for the minified name J4.A_2: the Facebook SDK's FacebookSdk (a = SDK instance read,
// a() = application context, d() = Graph API version).
package J4

import android.content.Context

object A_2 {
    @JvmField val a: A_2 = this

    @JvmStatic
    fun a(): Context = android.app.ActivityThread.currentApplication()

    @JvmStatic
    fun d(): String = "v17.0"
}
