package util

import android.content.Context
import app.common2.AppUtils

/** Where the subscription screen is opened from (the profile's settings). */
enum class SettingsScreen {
    SETTINGS,
}

/** App helpers the profile screen calls: version, links and the subscription screen. */
object AnnotationUtils {
    @JvmStatic
    fun appVersion(context: Context): String = utils.AppUtils.getAppVersion(context)

    @JvmStatic
    fun openUrl(context: Context, url: String) = AppUtils.openUrl(context, url)

    /**
     * Opens the subscription screen from [screen], as the profile's OpenIAP action (its
     * ContextAction.OpenSettings) asks: the defaulted call of the other premium gates.
     */
    @JvmStatic
    fun openSystemSettings(context: Context, screen: SettingsScreen, flags: Int) =
        AppUtils.openIapActivityWithDefault(context, screen, flags)
}
