// Stands in for the minified name `d0.n`: a datatransport schedule callback (merged; kind 26 is Firebase Sessions'
// logger's), which logs a failed schedule.
package d0

import android.util.Log

class n(@JvmField val kind: Int) {
    fun a(error: Exception?) {
        if (error != null) {
            Log.e("EventGDTLogger", "Failed to send event", error)
        }
    }
}
