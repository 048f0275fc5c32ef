/*
 * Holds four untyped captured values and, on dispose, runs one of two cleanups chosen by kind.
 * Kind 0 sends a DEFAULT map-mode change to the captured callback, makes the info, filter and
 * map-type buttons visible, resets the current-location button's layout params, and removes the
 * captured CameraGestureHandler from a collection reached through the map's view. Any other kind
 * looks up the entry for the captured source in the manager's map. If that entry still holds the
 * same source, it stores a derived value into the captured holder and runs a transaction on the
 * source. Otherwise it reports an error to the manager.
 */
package app.ui.content

import android.view.View
import com.mapbox.mapboxsdk.maps.MapView
import com.cyralor.app.ui.map.MapMode
import com.cyralor.app.ui.map.SetMapMode as MapModeChange
import app.databinding.MapOverlayBaseBinding as MapControlsBinding
import java.util.HashMap

/** Dispose callbacks; [kind] selects which cleanup runs. */
@Suppress("UNCHECKED_CAST")
class ActionRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : n0.E_2 {

    /**
     * Captured values are cast unchecked for each kind, so a kind paired with arguments of the
     * wrong types fails with ClassCastException only when dispose runs, not at construction.
     */
    override fun dispose() {
        when (kind) {
            0 -> {
                (first as (Any?) -> Unit)(MapModeChange(MapMode.DEFAULT))
                // A null binding skips all view work and also the listener removal below, so only
                // the mode change takes effect.
                val binding = second as MapControlsBinding?
                if (binding != null) {
                    binding.fabInfo.visibility = View.VISIBLE
                    binding.fabFilter.visibility = View.VISIBLE
                    binding.fabMapTypes.visibility = View.VISIBLE
                    val fab = binding.fabCurrentLocation
                    // A null layoutParams throws the same NullPointerException text that the cast
                    // to ConstraintLayout.LayoutParams would produce.
                    val layoutParams = fab.layoutParams
                        ?: throw NullPointerException("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
                    val params = layoutParams as G1.d_2
                    params.i = -1
                    params.l = 0
                    params.topMargin = 0
                    // The mutated params are assigned back to the view so that it applies the
                    // changed fields and top margin.
                    fab.layoutParams = params
                    // The handler is removed only when both the binding and the map are non-null.
                    val map = third as com.mapbox.mapboxsdk.maps.F_2?
                    if (map != null) {
                        (map.f.a as MapView).B.i.remove(fourth as CameraGestureHandler)
                    }
                }
            }
            else -> {
                val manager = first as x2.N_2
                val src = second as x2.y_2
                val who = src.e
                // The lookup key is src.e. If no entry exists, control falls through to the error
                // report at the end.
                val stateManager = (manager.c.b as HashMap<Any?, Any?>)[who] as x2.T_2?
                if (stateManager != null) {
                    val fragment = stateManager.c
                    // An entry that now holds a different object than src also falls through to
                    // the error report.
                    if (fragment.equals(src)) {
                        // A negative a_3 yields null instead of a value built from
                        // stateManager.o(), which clears the holder.
                        val state = if (fragment.a_3 > -1) x2.x_2(stateManager.o()) else null
                        (third as z2.d_2).a.value = state
                        val pv = fourth as kotlin.jvm.internal.F_2
                        // pv.a selects the commit path. When true, the transaction is rejected if
                        // g is set, then h is cleared and r.B(transaction, true) is called. When
                        // false, g() runs only if manager.Q() returns false.
                        if (pv.a) {
                            val transaction = x2.a_2(manager)
                            transaction.j(src)
                            if (transaction.g) {
                                throw IllegalStateException("This transaction is already being added to the back stack")
                            }
                            transaction.h = false
                            transaction.r.B(transaction, true)
                        } else if (!manager.Q()) {
                            val transaction = x2.a_2(manager)
                            transaction.j(src)
                            transaction.g()
                        }
                        // Returning here keeps the error below for the cases where no matching
                        // entry exists.
                        return
                    }
                }
                manager.i0(IllegalStateException("Fragment $src is not currently in the FragmentManager"))
            }
        }
    }
}
