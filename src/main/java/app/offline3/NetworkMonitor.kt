/*
 * Watches internet connectivity over Wi-Fi or cellular and exposes it as a connection state that
 * starts at LOST. Construction registers a network callback with the system connectivity service.
 * That callback writes each reported status into state, which is the same object connectionState
 * wraps. So connectionState and isConnected reflect every update without polling.
 */
package app.offline3

import We.a0_2
import We.c
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.network.SuspendAction
import com.cyralor.app.ui.offline.upgrade.UpgradeCallbackRouter

class NetworkMonitor(
    context: Context,
) {



    private val cordinator = c(ConnectionState.LOST)

    val connectionState = a0_2(cordinator)

    /** Where the network callback (router kind 11) stores each reported status. */
    @JvmField
    internal val state = cordinator

    /** True while the monitored network is reported CONNECTED. */
    val isConnected: Boolean
        get() = connectionState.value == ConnectionState.CONNECTED

    private var callback: SuspendAction? = null
        set(value) {
            // The setter refuses a second assignment, so the registered callback can be stored
            // only once. init sets it right after registration.
            require(field == null) { "NetworkManager is already initialized" }
            field = value
        }

    /**
     * Only networks that offer internet over Wi-Fi or cellular transport are reported.
     */
    private val build: NetworkRequest = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()

    init {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val observer = SuspendAction(UpgradeCallbackRouter(this, 11))
        manager.registerNetworkCallback(build, observer)
        callback = observer
    }


}
