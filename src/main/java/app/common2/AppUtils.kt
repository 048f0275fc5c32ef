package app.common2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Small app-wide helpers the screens call. */
object AppUtils {
    /** Opens [url] in the app that handles it (the browser for web links). */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Started from a non-activity context, the view needs a task of its own.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Opens the subscription screen (IapActivity), as the defaulted call gives it: [origin] and
     * [defaultsMask] are the left-out argument and its mask.
     */
    @JvmStatic
    fun openIapActivityWithDefault(context: Context, origin: Any?, defaultsMask: Int) {
        val intent = Intent(context, com.cyralor.app.ui.subscription.IapActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
