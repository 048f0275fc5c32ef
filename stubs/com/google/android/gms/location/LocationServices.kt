// Stand-in for Google Play services' com.google.android.gms.location.LocationServices: one fused
// location client (stand-in) for the whole process.
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    private val client = FusedLocationProviderClient()

    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client
}
