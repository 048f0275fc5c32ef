package haptics

import android.view.HapticFeedbackConstants
import android.view.View

/**
 * The drag-stopped callback of a reorderable row (kind 2): the view gives the gesture-end haptic
 * tick, the pair of the drag-start tick given when the drag begins.
 */
class ViewLambda(val view: View, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        view.performHapticFeedback(HapticFeedbackConstants.GESTURE_END)
    }
}
