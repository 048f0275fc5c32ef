package common

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import androidx.fragment.app.Fragment

/**
 * A link in the sign-in screen's terms text: drawn without an underline, and opened in the
 * browser from the fragment that shows it.
 */
class NoUnderlineUrlSpan(private val fragment: Fragment, url: String) : URLSpan(url) {

    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        paint.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
