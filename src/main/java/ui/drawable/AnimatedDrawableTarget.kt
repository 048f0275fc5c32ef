/*
 * Shows loaded drawables in an ImageView and runs an Animatable one only while the observed
 * lifecycle is started. Lifecycle callbacks set the running flag, image callbacks swap the
 * drawable, and both paths end in updateAnimation, so the animation follows the flag.
 */
package ui.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import image.ImageTarget

class AnimatedDrawableTarget(
    val imageView: ImageView
) : ImageTarget, DefaultLifecycleObserver, DrawableTarget {

    /**
     * Indicates if the parent lifecycle is running.
     */
    private var running = false

    private fun updateAnimation() {
        // A null or non-animatable drawable needs no start or stop, so the method returns early.
        val animatable = imageView.drawable as? Animatable ?: return
        if (running) {
            animatable.start()
        } else {
            animatable.stop()
        }
    }

    // Called when the lifecycle is running.
    override fun onStart(owner: LifecycleOwner) {
        running = true
        updateAnimation()
    }

    // Called when the lifecycle is stopped.
    override fun onStop(owner: LifecycleOwner) {
        running = false
        updateAnimation()
    }

    override fun getDrawable(): Drawable? = imageView.drawable

    // Stop the old drawable if it's animatable before setting the new drawable.
    private fun setDrawable(drawable: Drawable?) {
        (imageView.drawable as? Animatable)?.stop()
        imageView.setImageDrawable(drawable)
        // Starts the new drawable at once if the lifecycle is already running, such as a load
        // finishing after onStart.
        updateAnimation()
    }

    override fun onStart(drawable: Drawable?) = setDrawable(drawable)
    override fun onSuccess(drawable: Drawable) = setDrawable(drawable)
    override fun onError(drawable: Drawable?) = setDrawable(drawable)

    /**
     * Identity follows the wrapped ImageView, so two targets for the same view are equal and hash
     * alike.
     */
    override fun hashCode(): Int {
        return imageView.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is AnimatedDrawableTarget && imageView == other.imageView)
    }
}
