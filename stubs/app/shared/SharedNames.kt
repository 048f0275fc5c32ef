// Stand-ins for made-up names under app.shared: BillingTransport (the Play Billing library's logger
// transport; sends through the datatransport stand-in), SharedHandle (a marker the merged holder carries)
// and WeakBitmapCache (Coil 2's internal WeakMemoryCache: where a bitmap too big for the strong cache goes).
package app.shared

import android.graphics.Bitmap
import app.transport.TransportRuntime

class BillingTransport {
    @JvmField
    var transport: TransportRuntime.Transport? = null

    @JvmField
    var failed: Boolean = false

    fun send(event: Any?) {
        if (!failed) transport?.send(event)
    }
}

interface SharedHandle

interface WeakBitmapCache {
    fun put(key: coil.memory.MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>, size: Int)
}
