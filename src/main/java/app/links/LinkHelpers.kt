package app.links

import android.content.Context
import app.common2.AppUtils

/** Opening a link tapped in text: the same as AppUtils.openUrl. */
object LinkHelpers {
    @JvmStatic
    fun openLink(context: Context, url: String) = AppUtils.openUrl(context, url)
}
