// Stands in for the minified Facebook SDK name `Y4.e_2`: the suggested-events ViewObserver of an activity
// (a = the activity held weakly, c = whether its layout listener is registered, a() = process the view
// tree, d = the observers by activity hash). No suggested-events model is fetched here, so processing
// finds nothing to report.
package Y4

import android.app.Activity
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class e_2(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    @JvmField
    val a: WeakReference<Activity> = WeakReference(activity)

    @JvmField
    val c: AtomicBoolean = AtomicBoolean(false)

    /** Processes the activity's view tree (no suggested events to match here). */
    fun a() {
    }

    override fun onGlobalLayout() {
        a()
    }

    companion object {
        @JvmField
        val d: HashMap<Int, e_2> = HashMap()
    }
}
