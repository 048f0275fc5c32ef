package util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.common2.AppUtils

/** The system settings pages the app opens. */
enum class SettingsScreen(val action: String) {
    /** The system settings page of this app. */
    SETTINGS(Settings.ACTION_APPLICATION_DETAILS_SETTINGS),
}

/** App helpers the profile screen calls: version, links and system settings. */
object AnnotationUtils {
    @JvmStatic
    fun appVersion(context: Context): String = utils.AppUtils.getAppVersion(context)

    @JvmStatic
    fun openUrl(context: Context, url: String) = AppUtils.openUrl(context, url)

    /** Opens [screen] for this app, the intent carrying [flags]. */
    @JvmStatic
    fun openSystemSettings(context: Context, screen: SettingsScreen, flags: Int) {
        val intent = Intent(screen.action, Uri.parse("package:" + context.packageName))
        intent.addFlags(flags)
        context.startActivity(intent)
    }
}
