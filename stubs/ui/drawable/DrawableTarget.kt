// Stands in for the made-up name `ui.drawable.DrawableTarget`: Coil 2's coil.transition.TransitionTarget as the
// tree's copy of its ImageViewTarget (AnimatedDrawableTarget) implements it: the drawable shown now, as a getter
// (Kotlin can't override TransitionTarget's `drawable` property with the copy's getDrawable()).
package ui.drawable

import android.graphics.drawable.Drawable

interface DrawableTarget : coil.target.Target {
    fun getDrawable(): Drawable?
}
