/*
 * Each constructor fills the same untyped fields with different roles, and each method casts those
 * fields back to the types its constructor stored. schedule and cancel work only on a
 * scheduler-built instance, reset only on a preferences-built one, and DelayedRunner reads a
 * scope-built one. On any other instance the casts fail.
 */
package app.ui.content

import android.os.Handler
import com.google.android.gms.common.internal.Preconditions
import com.cyralor.app.ui.offline.OfflineTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import measurement.MeasurementPreferences
import measurement.MeasurementService
import androidx.work.impl.DefaultRunnableScheduler
import work.StartStopToken
import work.WorkLauncher

/**
 * Depending on the constructor this holds a countdown timer, a tracker of delayed
 * runnables keyed by token, or the preference keys of the "health_monitor" record.
 */
class HealthMonitor {
    /**
     * Host is the scope, the runnable scheduler or the start key, depending on which constructor
     * was used.
     */
    val host: Any?
    val timeoutMs: Long
    val callback: Any?
    val store: Any?
    var handle: Any? = null

    /**
     * Countdown setup: 100ms steps and a flow that starts at 0.
     */
    constructor(scope: CoroutineScope, onComplete: () -> Unit) {
        this.host = scope
        this.timeoutMs = 100L
        this.callback = onComplete
        this.store = MutableStateFlow(0L)
    }

    constructor(runnableScheduler: DefaultRunnableScheduler, launcher: WorkLauncher) {
        // A 90-minute delay, which is 5,400,000 ms.
        val toMillis = TimeUnit.MINUTES.toMillis(90L)
        this.host = runnableScheduler
        this.callback = launcher
        this.timeoutMs = toMillis
        // A plain object used only as the lock around the token map.
        this.handle = Any()
        this.store = LinkedHashMap<StartStopToken, Runnable>()
    }

    constructor(preferences: MeasurementPreferences, timeoutMs: Long) {
        this.store = preferences
        Preconditions.checkNotEmpty("health_monitor")
        // Throws IllegalArgumentException unless timeoutMs is positive.
        Preconditions.checkArgument(timeoutMs > 0L)
        this.host = "health_monitor:start"
        this.callback = "health_monitor:count"
        this.handle = "health_monitor:value"
        this.timeoutMs = timeoutMs
    }

    @Suppress("UNCHECKED_CAST")
    fun cancel(token: StartStopToken) {
        // Removal happens under the lock and unposting outside it; an unknown token gives null and
        // nothing is removed.
        val runnable = synchronized(handle!!) {
            (store as LinkedHashMap<StartStopToken, Runnable>).remove(token)
        }
        if (runnable != null) {
            ((host as DefaultRunnableScheduler).handler as Handler).removeCallbacks(runnable)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun schedule(token: StartStopToken) {
        // The posted task carries this monitor and the token.
        val runnable = OfflineTask(18, this, token)
        synchronized(handle!!) {
            (store as LinkedHashMap<StartStopToken, Runnable>).put(token, runnable)
        }
        ((host as DefaultRunnableScheduler).handler as Handler).postDelayed(runnable, timeoutMs)
    }

    fun reset() {
        val preferences = store as MeasurementPreferences
        // The preferences' own thread check runs before any write.
        preferences.checkThread()
        val currentTimeMillis = (preferences.service as MeasurementService).clock.currentTimeMillis()
        val editor = preferences.sharedPreferences().edit()
        // Clears the count and value keys and stamps a new start time from the service clock;
        // apply writes asynchronously.
        editor.remove(callback as String)
        editor.remove(handle as String)
        editor.putLong(host as String, currentTimeMillis)
        editor.apply()
    }
}
