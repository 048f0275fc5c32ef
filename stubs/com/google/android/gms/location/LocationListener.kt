// Stand-in for Google Play services' com.google.android.gms.location.LocationListener (fused location).
package com.google.android.gms.location

import android.location.Location

fun interface LocationListener {
    fun onLocationChanged(location: Location)
}
