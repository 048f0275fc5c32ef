// Stands in for the minified name S9.a_2: the fused-location callback that hands each location on
// to a location-engine callback (n9.b).
package S9

import android.location.Location

class a_2(@JvmField val a: n9.b) : i6.l_2() {
    override fun onLocationChanged(location: Location) {
        a.a(location)
    }
}
