// Stands in for the minified material-dialogs name `m4.b`: com.afollestad.materialdialogs.utils.MDUtil.
// `d(dialog, res, fallback, mask)` = resolveString(dialog, res, fallback, html = false) (mask: the $default
// bits); `b(textView, context, colorAttr)` = maybeSetTextColor(textView, context, colorAttr).
package m4

import android.content.Context
import android.widget.TextView
import com.afollestad.materialdialogs.utils.MDUtil

object b {
    @JvmStatic
    fun d(dialog: e4.c_2, res: Int?, fallback: Int?, mask: Int): CharSequence? =
        MDUtil.resolveString(dialog.dialog, res, fallback, false)

    @JvmStatic
    fun b(textView: TextView, context: Context, colorAttr: Int?) =
        with(MDUtil) { textView.maybeSetTextColor(context, colorAttr, null) }
}
