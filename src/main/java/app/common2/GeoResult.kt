package app.common2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A latitude/longitude pair read from a geo: URI. */
@Parcelize
data class Coordinates(val latitude: Double, val longitude: Double) : Parcelable

/**
 * What a geo: URI asks for: a location (with an optional zoom), or else a search text (address). It is
 * sent to the car service as an Intent extra, so it is Parcelable.
 */
@Parcelize
data class GeoResult(val coordinates: Coordinates?, val zoom: Int?, val address: String?) : Parcelable
