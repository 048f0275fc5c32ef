// Stands in for the Facebook SDK's FacebookSdk, FacebookException and GraphRequest.Callback under the
// made-up names app/common/EventUtils.kt uses (sdk.AccessTokenHolder, sdk.FacebookException,
// sdk.ResponseCallback). The Facebook SDK isn't served; the context is the running application's.
package sdk

import android.content.Context

object AccessTokenHolder {
    private var context: Context? = null
    private var applicationId: String? = null

    /** sdkInitialize: keeps the application context and the app id (from the manifest meta-data). */
    @JvmStatic
    fun sdkInitialize(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun getApplicationContext(): Context =
        context ?: android.app.ActivityThread.currentApplication().also { context = it }

    /** The Facebook app id the manifest names ("com.facebook.sdk.ApplicationId"), "" when none. */
    @JvmStatic
    fun getApplicationId(): String = applicationId ?: run {
        val ctx = getApplicationContext()
        val info = ctx.packageManager.getApplicationInfo(ctx.packageName, android.content.pm.PackageManager.GET_META_DATA)
        (info.metaData?.get("com.facebook.sdk.ApplicationId")?.toString() ?: "").also { applicationId = it }
    }
}

typealias FacebookException = J4.t_2

/** GraphRequest.Callback: the answer to one request. */
fun interface ResponseCallback {
    fun onCompleted(response: J4.K_2)
}
