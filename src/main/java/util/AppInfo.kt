package util

import android.content.Context

/** Facts about the installed app. */
object AppInfo {
    /** The app's version name from the package manager ("" when it has none). */
    @JvmStatic
    fun versionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
