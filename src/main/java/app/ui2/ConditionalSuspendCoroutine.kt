/*
 * Drives a sheet controller. When animated, it expands if immediate and otherwise peeks; when not
 * animated, it fling-collapses whatever immediate is.
 */
package app.ui2

import app.dialog.SheetState
import app.dialog.animateToExpandedDefault
import app.dialog.animateToPeekedDefault

suspend fun conditionalSuspendCoroutine(animated: Boolean, immediate: Boolean, controller: SheetState) {
    if (animated) {
        if (immediate) {
            controller.animateToExpandedDefault()
        } else {
            controller.animateToPeekedDefault()
        }
    } else {
        controller.flingCollapse()
    }
}
