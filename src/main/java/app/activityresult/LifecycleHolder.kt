package app.activityresult

import androidx.lifecycle.Lifecycle

/**
 * Holds a [Lifecycle] together with a list of entries kept alongside it.
 */
class LifecycleHolder(
    val lifecycle: Lifecycle
) {
    /**
     * Starts empty; entries are untyped, so readers must cast them.
     */
    val pendingLaunches = ArrayList<Any>()
}
