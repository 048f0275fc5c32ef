/*
 * Waypoint holds one trail waypoint as Gson maps it from JSON, passes between Android components
 * as a Parcelable, and converts to a database row. writeToParcel and the Parcel constructor must
 * write and read the same fields in the same order. Each nullable Double and the photo list is
 * preceded by an int presence flag, and booleans travel as ints. CREATOR is the entry point
 * Android uses to rebuild an instance, and toDbWaypoint stores the whole object as JSON.
 */
package app.trail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cyralor.app.data.entities.DBWaypoint
import java.util.Date

/**
 * Every has* flag except hasCamping is a var, and data-class equals and hashCode include these
 * mutable flags.
 */
data class Waypoint(
    @SerializedName("id")
    val id: Int,
    @SerializedName("trail_id")
    val trailId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("updated_at")
    val updatedAt: Date?,
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?,
    @SerializedName("mile_marker")
    val mileMarker: Double?,
    @SerializedName("has_camping")
    val hasCamping: Boolean,
    @SerializedName("has_poi")
    var hasPoi: Boolean,
    @SerializedName("has_obstacle")
    var hasObstacle: Boolean,
    @SerializedName("has_directional")
    var hasDirectional: Boolean,
    @SerializedName("has_bathroom")
    var hasBathroom: Boolean,
    @SerializedName("has_staging_area")
    var hasStagingArea: Boolean,
    @SerializedName("has_charging_station")
    var hasChargingStation: Boolean,
    @SerializedName("photos")
    val photos: List<Photo>?) : Parcelable {

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Waypoint(id=$id, trailId=$trailId, title=$title, description=$description, position=$position, updatedAt=$updatedAt, lat=$lat, lng=$lng, mileMarker=$mileMarker, hasCamping=$hasCamping, hasPoi=$hasPoi, hasObstacle=$hasObstacle, hasDirectional=$hasDirectional, hasBathroom=$hasBathroom, hasStagingArea=$hasStagingArea, hasChargingStation=$hasChargingStation, photos=$photos)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(trailId)
        // Both strings are non-null here, and the reader relies on that with readString()!!.
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(position)
        // A null updatedAt is written as a null serializable, and the reader casts it back to
        // Date?.
        parcel.writeSerializable(updatedAt)

        // A presence flag comes first: a null lat writes only 0, while 45.5 writes 1 and then
        // 45.5, so the reader calls readDouble only after it reads 1.
        if (lat == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }

        if (lng == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }

        if (mileMarker == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(mileMarker)
        }

        // Each flag takes one int, and the reader treats any non-zero value as true.
        parcel.writeInt(if (hasCamping) 1 else 0)
        parcel.writeInt(if (hasPoi) 1 else 0)
        parcel.writeInt(if (hasObstacle) 1 else 0)
        parcel.writeInt(if (hasDirectional) 1 else 0)
        parcel.writeInt(if (hasBathroom) 1 else 0)
        parcel.writeInt(if (hasStagingArea) 1 else 0)
        parcel.writeInt(if (hasChargingStation) 1 else 0)

        // With two photos the parcel gets 1, 2 and then both photos, each written by its own
        // writeToParcel.
        if (photos == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(photos.size)
            for (p in photos) p.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Waypoint> {
        /**
         * Delegates to the secondary constructor, which consumes the parcel in write order.
         */
        override fun createFromParcel(parcel: Parcel): Waypoint {
            return Waypoint(parcel)
        }

        override fun newArray(size: Int): Array<Waypoint?> {
            return arrayOfNulls(size)
        }
    }

    // Reads the fields in the same order writeToParcel writes them
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // An empty photo list comes back as an empty list, not null, because the presence flag
            // was 1.
            val size = parcel.readInt()
            ArrayList<Photo>(size).apply {
                repeat(size) { add(Photo.CREATOR.createFromParcel(parcel)) }
            }
        })

    fun toDbWaypoint(): DBWaypoint {
        // Gson uses the SerializedName keys, so the stored source has the same key names as the
        // incoming JSON.
        val waypointJson = com.google.gson.Gson().toJson(this)
        return DBWaypoint(
            id = id,
            trailId = trailId,
            source = waypointJson
        )
    }
}
