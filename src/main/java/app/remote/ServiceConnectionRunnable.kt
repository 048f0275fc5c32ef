package app.remote

import app.navigation4.ServiceConnectionWrapper

/** Runs on the manager's handler (kind 0): forgets the service after it disconnected. */
class ServiceConnectionRunnable(
    private val connection: ServiceConnectionWrapper,
    private val kind: Int
) : Runnable {
    override fun run() {
        (connection.target as RemoteServiceManager).onServiceDisconnected()
    }
}
