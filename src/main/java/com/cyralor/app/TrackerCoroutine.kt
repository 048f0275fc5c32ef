/*
 * Builds a suspend block that puts trailId under "trail_id" in a Bundle and logs it with the
 * activity's tracker. trackerCoroutine runs that block inside a new coroutineScope.
 */
package com.cyralor.app

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.common2.AnalyticsEvent as AppEvent

class TrackerCoroutine(
    val activity: MainActivity,
    val trailId: Int,
) {
    /**
     * A new lambda is built on every read of this property.
     */
    val suspendBlock: suspend CoroutineScope.() -> Unit
        get() = {
            activity.tracker.logEvent(
                AppEvent.BOH_IN,
                Bundle().apply {
                    putInt("trail_id", trailId)
                },
            )
        }
}

/** Runs the BOH_IN event of [trailId] through the activity's tracker. */
suspend fun trackerCoroutine(activity: MainActivity, trailId: Int) = coroutineScope {
    TrackerCoroutine(activity, trailId).suspendBlock(this)
}
