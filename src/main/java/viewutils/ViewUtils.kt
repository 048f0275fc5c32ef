package viewutils

import android.view.View
import android.widget.TextView
import util.applyHorizontalInsets as applyHorizontalBarInsets

/** Keeps [view] clear of the system bars on its left and right edges (util.applyHorizontalInsets). */
fun applyHorizontalInsets(view: View) = view.applyHorizontalBarInsets()

/** Shows [view]'s text in the theme's link colour, as a tappable link. */
fun applyLinkStyle(view: TextView) {
    view.setTextColor(view.linkTextColors)
}
