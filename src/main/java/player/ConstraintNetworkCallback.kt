/*
 * A single callback type holds either a network observer or a constraint channel. The constructor
 * chosen fixes kind, and target and handle are stored as Any and cast back on every callback.
 * Callbacks that have no role for the current kind fall through to the base implementation. In
 * kind 0, available and lost events are posted to the main looper as PlaybackRunnable kinds 0 and
 * 1. In kind 1, a capability change or a loss cancels the timeout job and sends a result.
 */
package player

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import constraints.ConstraintTag
import constraints.ConstraintsMet
import constraints.ConstraintsNotMet
import data.NetworkObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import app.navigation5.WorkLogger

// Kind 0 forwards connectivity changes to a NetworkObserver on the main thread;
// kind 1 reports network constraint changes to a producer channel.
internal class ConstraintNetworkCallback : ConnectivityManager.NetworkCallback {
    private val kind: Int
    private val target: Any
    private val handle: Any

    constructor(observer: NetworkObserver) : super() {
        kind = 0
        target = observer
        handle = Handler(Looper.getMainLooper())
    }

    constructor(timeoutJob: Job, channel: ProducerScope<Any>) : super() {
        kind = 1
        handle = timeoutJob
        target = channel
    }

    override fun onAvailable(network: Network) {
        when (kind) {
            // The observer's work runs on the main looper rather than on the thread that delivers
            // the callback.
            0 -> (handle as Handler).post(PlaybackRunnable(target as NetworkObserver, 0))
            else -> super.onAvailable(network)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        when (kind) {
            1 -> {
                (handle as Job).cancel(null)
                WorkLogger.get().debug(ConstraintTag.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback")
                (target as ProducerScope<Any>).trySend(ConstraintsMet)
            }
            else -> super.onCapabilitiesChanged(network, networkCapabilities)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onLost(network: Network) {
        when (kind) {
            0 -> (handle as Handler).post(PlaybackRunnable(target as NetworkObserver, 1))
            else -> {
                (handle as Job).cancel(null)
                WorkLogger.get().debug(ConstraintTag.TAG, "NetworkRequestConstraintController onLost callback")
                (target as ProducerScope<Any>).trySend(ConstraintsNotMet(7))
            }
        }
    }
}
