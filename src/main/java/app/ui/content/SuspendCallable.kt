package app.ui.content

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The waypoint pager's resume timer while it is paused, as PausedStatus names it: the first commit's
 * [HealthMonitor] (its scope-and-callback constructor), which [DelayedRunner] counts down.
 */
typealias SuspendCallable = HealthMonitor

/** The pending count (DelayedRunner's job), HealthMonitor's handle, under the name CameraGestureHandler reads. */
var HealthMonitor.job: Job?
    get() = handle as Job?
    set(value) {
        handle = value
    }

/** The timer's scope, HealthMonitor's host, under the name CameraGestureHandler reads. */
val HealthMonitor.scope: CoroutineScope
    get() = host as CoroutineScope
