package app.offline3

import We.a0_2
import We.c
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.network.SuspendAction
import com.cyralor.app.ui.offline.upgrade.UpgradeCallbackRouter

internal class NetworkMonitor(
    context: Context,
) {



    /**
     * Status starts as LOST before any network callback has reported.
     */
    private val cordinator = c(NetworkStatus.LOST)

    val connectivityState = a0_2(cordinator)

    private var callback: SuspendAction? = null
        set(value) {
            // The callback may be set once; a second assignment throws IllegalArgumentException.
            require(field == null) { "NetworkManager is already initialized" }
            field = value
        }

    /**
     * Multiple transport types match any of them, so either Wi-Fi or cellular with internet
     * qualifies.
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
