// Stands in for AndroidX Transition's ViewUtilsApi29 (not public): the transition alpha of a view, API 29.
package transition

import android.view.View

object TransitionAlphaApi29 {
    @JvmStatic
    fun setTransitionAlpha(view: View, alpha: Float) {
        view.transitionAlpha = alpha
    }

    @JvmStatic
    fun getTransitionAlpha(view: View): Float = view.transitionAlpha
}
