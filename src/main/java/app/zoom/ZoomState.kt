package app.zoom

import android.os.SystemClock
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope

/** The pager page being zoomed: its index and its laid-out size. */
data class ZoomItem(val index: Int, val size: IntSize)

/** The zoom scale of the shown page, animated in [scope]. */
class ZoomAnimator(val scope: CoroutineScope) {
    val scale = Animatable(1f)

    /** Animates back to the unzoomed scale. */
    suspend fun reset() {
        scale.animateTo(1f)
    }
}

/**
 * The zoom state of a photo pager: the page being zoomed, the pending and previous items, the pan
 * offset, the page size and the current drag.
 */
class ZoomState(val scope: CoroutineScope, val animator: ZoomAnimator = ZoomAnimator(scope)) {
    val current = mutableStateOf<ZoomItem?>(null)
    val pendingItem = mutableStateOf<Any?>(null)
    val previousItem = mutableStateOf<Any?>(null)
    val offset = mutableStateOf(Offset.Zero)
    val size = mutableStateOf(IntSize.Zero)
    val dragStart = mutableStateOf<Offset?>(null)
    val dragEnd = mutableStateOf<Offset?>(null)

    // When the current zoom began, in uptime milliseconds.
    private var startedAt = SystemClock.uptimeMillis()

    fun currentItem(): ZoomItem? = current.value

    /** Starts zooming [item]. */
    fun start(item: ZoomItem) {
        current.value = item
        startedAt = SystemClock.uptimeMillis()
    }

    /** Milliseconds since the current zoom began. */
    fun elapsed(): Long = SystemClock.uptimeMillis() - startedAt

    /**
     * Returns the page to its unzoomed scale. A zoom that lasted [elapsed] ms or longer than the
     * restore time snaps back at once; a shorter one takes the rest of that time.
     */
    suspend fun restore(elapsed: Long) {
        val remaining = (RESTORE_MILLIS - elapsed).coerceAtLeast(0L).toInt()
        animator.scale.animateTo(1f, tween(remaining))
        current.value = null
    }

    companion object {
        const val RESTORE_MILLIS = 300L
    }
}

/** Holds the pager's zoom state for the callbacks that reset it. */
class ZoomStateHolder(val state: ZoomState)
