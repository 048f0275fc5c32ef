package app.remote

import android.os.IBinder
import app.navigation4.ServiceConnectionWrapper

/** Runs on the manager's handler: records the newly bound service. */
class ServiceConnectedRunnable(
    private val connection: ServiceConnectionWrapper,
    private val service: IBinder
) : Runnable {
    override fun run() {
        (connection.target as RemoteServiceManager).onServiceConnected(service)
    }
}
