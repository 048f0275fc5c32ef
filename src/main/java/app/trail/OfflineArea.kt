/*
 * Describes a downloadable offline map area: its item counts, its bounds as lists of coordinates,
 * its title, its state, and its update times. It also tracks selection and download progress. Gson
 * reads it from JSON, and the Parcelable code writes and reads the fields in a matching order.
 * toDbArea turns the whole object into JSON text for a DBOfflineArea row.
 */
package app.trail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.cyralor.app.data.entities.DBOfflineArea
import java.util.Date

data class OfflineArea(
        @SerializedName("trail_count") val trailCount: Int,
        @SerializedName("scout_route_count") val scoutRouteCount: Int,
        @SerializedName("waypoint_count") val waypointCount: Int,
        @SerializedName("bounds") val bounds: List<List<Double>>,
        @SerializedName("title") val title: String,
        @SerializedName("state_id") val stateId: Int,
        @SerializedName("state_code") val stateCode: String,
        @SerializedName("geom_updated_at") val geomUpdatedAt: Date?,
        @SerializedName("api_updated_at") val apiUpdatedAt: Date?
) : Parcelable {
    /**
     * Body properties are left out of the constructor, so equals, copy and parcelling ignore them.
     * After unparcelling, selected is false and progress is -1. Gson still writes both into the
     * JSON made by toDbArea.
     */
    var selected: Boolean = false
    @JvmField
    var progress: Float? = -1f

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            mutableListOf<List<Double>>().apply { //read as list of list of double
                repeat(parcel.readInt()) {
                    add(mutableListOf<Double>().apply {
                        repeat(parcel.readInt()) { add(parcel.readDouble()) }
                    })
                }
            }.toList(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?)

    fun isProgressComplete(): Boolean{
        // The Elvis operator binds tighter than >=, so this means (progress ?: 0f) >= 1f. For
        // example, 1.0 gives true and -1 gives false.
        return progress ?: 0f >= 1f
    }

    fun isProgressValid(): Boolean {
        return progress ?: 0f >= 0f
    }

    override fun describeContents(): Int {
        return 0
    }

    fun toDbArea(): DBOfflineArea {
        // The row keeps stateId, stateCode and title as separate columns. The full object goes in
        // as JSON, and every remaining argument is a fixed null, false or zero.
        val jsonString =  Gson().toJson(this)

        return DBOfflineArea(stateId, stateCode, title, jsonString, null, null, null, false, false, false, false, false, false, 0L, 0, false)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(trailCount)
        dest.writeInt(scoutRouteCount)
        dest.writeInt(waypointCount)
        // For example, [[1.0,2.0],[3.0,4.0]] is written as 2, 2, 1.0, 2.0, 2, 3.0, 4.0.
        dest.writeInt(bounds.size) //Writing array of arrays as double
        bounds.forEach { array ->
            dest.writeInt(array.size)
            array.forEach { double ->
                dest.writeDouble(double)
            }
        }
        dest.writeString(title)
        dest.writeInt(stateId)
        dest.writeString(stateCode)
        dest.writeSerializable(geomUpdatedAt)
        dest.writeSerializable(apiUpdatedAt)
    }

    /**
     * Naming the companion CREATOR lets it serve directly as the static Parcelable.Creator field
     * that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<OfflineArea> {
        override fun createFromParcel(parcel: Parcel): OfflineArea {
            return OfflineArea(parcel)
        }

        override fun newArray(size: Int): Array<OfflineArea?> {
            return arrayOfNulls(size)
        }

        /** The compiled `copy$default` with every default: a copy of [area] (OfflineRegionUpdate calls it so). */
        @JvmStatic
        fun copy(area: OfflineArea): OfflineArea = area.copy()
    }
}
