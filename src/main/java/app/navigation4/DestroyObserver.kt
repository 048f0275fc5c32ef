/*
 * When the owner is destroyed, kind picks the work: kind 0 stops the foreground service, and any
 * other kind clears the holder's fields on the main thread, then calls c on the owner's lifecycle.
 */
package app.navigation4

import androidx.car.app.utils.ThreadUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.cyralor.app.car.TOCarService

/**
 * Releases its target when the lifecycle owner is destroyed.
 */
class DestroyObserver(@JvmField val target: Any, @JvmField val kind: Int) :
    DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        when (kind) {
            // Passing true also removes the foreground notification.
            0 -> (target as TOCarService).stopForeground(true)
            else -> {
                val holder = target as androidx.car.app.u_2
                ThreadUtils.checkMainThread()
                holder.a = null
                holder.b = null
                holder.d = null
                owner.lifecycle.c(this)
            }
        }
    }
}
