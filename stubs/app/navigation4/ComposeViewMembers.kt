@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation4

// Stands in for minified Compose UI members (androidx.compose.ui:ui 1.7) that CallbackDispatcher's copies of
// AndroidComposeView's own bodies read: each hands on to the real AndroidComposeView / FocusDirection.

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.calculateBoundingRect
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.AndroidComposeView

/** AndroidComposeView's endApplyChangesListeners (the callbacks run after the next apply of changes). */
@Suppress("UNCHECKED_CAST")
internal val AndroidComposeView.C0_3: MutableVector<Function0<Unit>>
    get() = AndroidComposeView::class.java.getDeclaredField("endApplyChangesListeners")
        .apply { isAccessible = true }
        .get(this) as MutableVector<Function0<Unit>>

/** AndroidComposeView's companion. */
internal val AndroidComposeView.Companion.L0: AndroidComposeView.Companion
    get() = this

/**
 * AndroidComposeView's onFetchFocusRect: the focused node's bounds while the view itself has focus, else
 * the bounds of the focused child view, or null when nothing inside has focus.
 */
internal fun AndroidComposeView.x(): Rect? =
    if (isFocused) focusOwner.getFocusRect() else findFocus()?.calculateBoundingRect()

/** The direction's number (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit). */
internal val FocusDirection.value: Int
    get() = hashCode()

internal fun FocusDirection.Companion.isSame(a: Int, b: Int): Boolean = a == b
