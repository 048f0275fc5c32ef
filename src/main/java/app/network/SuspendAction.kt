package app.network

import android.net.ConnectivityManager
import android.net.Network
import app.offline3.ConnectionState

/**
 * Network callback that reports each change of the watched network to [onChange]
 * (NetworkMonitor passes its router, which stores the status).
 */
class SuspendAction(private val onChange: (ConnectionState) -> Any?) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        onChange(ConnectionState.CONNECTED)
    }

    override fun onLost(network: Network) {
        onChange(ConnectionState.LOST)
    }

    override fun onUnavailable() {
        onChange(ConnectionState.NO_INTERNET)
    }
}
