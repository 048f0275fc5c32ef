// Stand-in for the minified name d3.a_2: androidx.tracing's API 29 helper; c() asks the platform
// whether tracing is on (android.os.Trace.isEnabled, API 29+).
package d3

import android.os.Trace

object a_2 {
    @JvmStatic
    fun c(): Boolean = Trace.isEnabled()
}
