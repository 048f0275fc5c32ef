// Stands in for Play Core's remote service manager (com.google.android.play.core, minified; the Play
// Store service can't be had here): it owns a handler thread on which the service connection's
// callbacks run, logs under its tag, and holds the bound service's binder while connected.
package app.remote

import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.util.Log

class RemoteServiceManager(tag: String) {
    @JvmField
    val logger = RemoteLogger(tag)

    private val thread: HandlerThread by lazy { HandlerThread(tag).also { it.start() } }
    private val looperHandler: Handler by lazy { Handler(thread.looper) }

    /** The bound service, or null while disconnected. */
    @JvmField
    var binder: IBinder? = null

    fun getHandler(): Handler = looperHandler

    fun onServiceConnected(service: IBinder) {
        binder = service
    }

    fun onServiceDisconnected() {
        binder = null
    }
}

/** Play Core's logger: printf-style messages under the manager's tag. */
class RemoteLogger(private val tag: String) {
    fun log(format: String, vararg args: Any?) {
        Log.i(tag, String.format(format, *args))
    }
}
