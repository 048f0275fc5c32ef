package utils

import android.content.Context

object AppUtils {

    /** The installed app's version name, as the package manager reports it ("" when it has none). */
    @JvmStatic
    fun getAppVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
