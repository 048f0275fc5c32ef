// Stand-ins for a location-engine abstraction under minified names (used by app/bridge/TaggedWrapper.kt):
// b = the result callback (a = success with a location, b = failure), d_2 = the request (a = interval,
// b = fastest interval, both ms), c_2 = the engine (b = last location, d = request updates,
// g = wrap a callback for the platform, n = remove updates).
package n9

import android.os.Looper

interface b {
    fun a(result: Any?)
    fun b(e: Exception)
}

class d_2(@JvmField val a: Long, @JvmField val b: Long)

interface c_2 {
    fun b(callback: b)
    fun d(request: d_2, listener: Any?, looper: Looper)
    fun g(callback: b): Any
    fun n(listener: Any?)
}
