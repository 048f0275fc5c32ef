/*
 * Implements an Android ServiceConnection whose behaviour depends on the kind code given at
 * construction, with target cast to the type that kind expects. Kind 1 hands connect and
 * disconnect events to a RemoteServiceManager by posting runnables on its handler. Every other
 * kind except 0 treats target as a SessionLifecycleClient, wrapping the binder in a Messenger and
 * flushing its queued items.
 */
package app.navigation4

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Messenger
import android.util.Log
import app.core.SessionLifecycleClient
import app.log.AppLog
import app.remote.RemoteServiceManager
import app.remote.ServiceConnectedRunnable
import app.remote.ServiceConnectionRunnable
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ServiceConnectionWrapper(
    val target: Any,
    val kind: Int
) : ServiceConnection {

    override fun onServiceConnected(
        componentName: ComponentName,
        iBinder: IBinder
    ) {
        // A target that is not of the type its kind expects fails the cast with
        // ClassCastException.
        when (kind) {
            0 -> {
                AppLog.logger.tag("L")
                AppLog.logger.logMessage(
                    "In onServiceConnected() component: $componentName"
                )
                iBinder as ListDividers
                // This connection kind always ends in a NullPointerException
                throw NullPointerException()
            }

            1 -> {
                val impl = target as RemoteServiceManager
                impl.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName)
                // Posted rather than run inline, so the work runs on the manager's handler; the
                // runnable receives this connection and the binder.
                impl.getHandler().post(ServiceConnectedRunnable(this, iBinder))
            }

            else -> {
                val client = target as SessionLifecycleClient
                Log.d(
                    "SessionLifecycleClient",
                    "Connected to SessionLifecycleService. Queue size ${client.queue.size}"
                )
                // Set before draining, so the sends launched below have a messenger to use;
                // drainTo moves every queued item into pending and removes them from the queue.
                client.messenger = Messenger(iBinder)
                val pending = ArrayList<Any>()
                client.queue.drainTo(pending)

                // Sending runs in a coroutine on the client's context, so onServiceConnected
                // returns without waiting for it.
                CoroutineScope(client.context).launch {
                    client.sendQueued(pending)
                }
            }
        }
    }

    override fun onServiceDisconnected(
        componentName: ComponentName
    ) {
        when (kind) {
            0 -> {
                AppLog.logger.tag("L")
                AppLog.logger.logMessage(
                    "In onServiceDisconnected() component: $componentName"
                )
                target as NavigationSession
            }

            1 -> {
                val impl = target as RemoteServiceManager
                impl.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName)
                impl.getHandler().post(ServiceConnectionRunnable(this, 0))
            }

            else -> {
                Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService")
                val client = target as SessionLifecycleClient
                // Cleared on disconnect, so the client holds a Messenger only between connect and
                // disconnect.
                client.messenger = null
            }
        }
    }
}
