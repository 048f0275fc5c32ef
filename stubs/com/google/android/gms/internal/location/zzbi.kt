// Stands in for Play services' internal fused location client (zzbi), handing on to the
// fused-location stand-in's FusedLocationProviderClient.
package com.google.android.gms.internal.location

import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task

class zzbi(context: Context) {
    private val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    val lastLocation: Task<Location?>
        get() = client.lastLocation

    fun requestLocationUpdates(request: LocationRequest, callback: i6.l_2?, looper: Looper): Task<Void?> =
        client.requestLocationUpdates(request, callback!!, looper)

    fun removeLocationUpdates(callback: i6.l_2): Task<Void?> = client.removeLocationUpdates(callback)
}
