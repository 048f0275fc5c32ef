// Stand-ins for Google Play services location names (used by app/bridge/TaggedWrapper.kt):
// l_2 = LocationCallback (a LocationListener of the fused-location stand-in), o.a = the API's
// shared instance, z_2.b = the priority check.
package i6

import com.google.android.gms.location.LocationListener

abstract class l_2 : LocationListener

object o {
    @JvmField val a: o = this
}

object z_2 {
    @JvmStatic fun b(priority: Int) {
        require(priority == 100 || priority == 102 || priority == 104 || priority == 105) {
            "priority $priority must be a Priority.PRIORITY_* constant"
        }
    }
}
