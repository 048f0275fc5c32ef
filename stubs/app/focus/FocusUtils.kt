@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.focus

// Stands in for a minified name of Compose UI's FocusInteropUtils (androidx.compose.ui:ui): hands on to it.

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection

object FocusUtils {
    /** The View.FOCUS_* direction of a Compose focus direction number, or null for Enter/Exit. */
    fun toAndroidDirection(direction: Int): Int? = FocusDirection(direction).toAndroidFocusDirection()

    fun requestFocusInDirection(view: View, direction: Int?, rect: Rect?): Boolean =
        view.requestInteropFocus(direction, rect)
}
