package com.cyralor.app

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import tracking.AppEvent

class TrackerCoroutine(
    val activity: MainActivity,
    val trailId: Int,
) {
    /**
     * The getter builds a new block on each access. Each run sends one BOH_IN event whose bundle
     * holds the trail id under "trail_id".
     */
    val suspendBlock: suspend CoroutineScope.() -> Unit
        get() = {
            activity.tracker.trackEvent(
                AppEvent.BOH_IN,
                Bundle().apply {
                    putInt("trail_id", trailId)
                },
            )
        }
}
