/*
 * Holds one route record that Gson reads from JSON under the annotated field names, and passes it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same field order, because the parcel carries no field names. Each nullable number or list is
 * preceded by a 0/1 presence flag. toEntity turns the record into a DBScoutRoute holding a few key
 * values plus the whole object as JSON. getWaypoints builds Waypoint objects from the start and
 * end coordinate lists, and equals, hashCode and toString are written by hand over every property.
 */
package app.trail

import android.os.Parcel
import android.os.Parcelable
import com.cyralor.app.data.entities.DBScoutRoute
import java.util.Date
import java.util.UUID

/**
 * Every constructor property takes part in equals, hashCode, writeToParcel and the Parcel
 * constructor, so a new property has to be added to all four, and at the same position in both
 * parcel paths.
 */
class ScoutRoute(
    @com.google.gson.annotations.SerializedName("id")
    val id: Int,
    @com.google.gson.annotations.SerializedName("title")
    val title: String,
    @com.google.gson.annotations.SerializedName("uuid")
    val uuid: UUID,
    @com.google.gson.annotations.SerializedName("state_id")
    val stateId: Int,
    @com.google.gson.annotations.SerializedName("state")
    val state: String,
    @com.google.gson.annotations.SerializedName("state_code")
    val stateCode: String,
    @com.google.gson.annotations.SerializedName("state_message")
    val stateMessage: String?,
    @com.google.gson.annotations.SerializedName("permit_information_link")
    val permitInformationLink: String?,
    @com.google.gson.annotations.SerializedName("hero_file_name")
    val heroFileName: String?,
    @com.google.gson.annotations.SerializedName("camping_file_name")
    val campingFileName: String?,
    @com.google.gson.annotations.SerializedName("hardest_part_file_name")
    val hardestPartFileName: String?,
    @com.google.gson.annotations.SerializedName("suitability")
    val suitability: List<Suitability>,
    @com.google.gson.annotations.SerializedName("road_condition")
    val roadCondition: String?,
    @com.google.gson.annotations.SerializedName("forest_service_road_number")
    val forestServiceRoadNumber: String?,
    @com.google.gson.annotations.SerializedName("route_description")
    val routeDescription: String,
    @com.google.gson.annotations.SerializedName("length")
    val length: Double?,
    @com.google.gson.annotations.SerializedName("highest_elevation")
    val highestElevation: Int?,
    @com.google.gson.annotations.SerializedName("difficulty")
    val difficulty: Difficulty?,
    @com.google.gson.annotations.SerializedName("review_average")
    val reviewAverage: Float?,
    @com.google.gson.annotations.SerializedName("rating_count")
    val ratingCount: Int?,
    @com.google.gson.annotations.SerializedName("total_review_count")
    val totalReviewCount: Int?,
    @com.google.gson.annotations.SerializedName("start")
    val start: List<Double>?,
    @com.google.gson.annotations.SerializedName("end")
    val end: List<Double>?,
    @com.google.gson.annotations.SerializedName("bounds")
    val bounds: List<List<Double>>,
    @com.google.gson.annotations.SerializedName("accepted_at")
    val acceptedAt: Date?,
    @com.google.gson.annotations.SerializedName("status")
    val status: String?,
    @com.google.gson.annotations.SerializedName("status_reported_at")
    val statusReportedAt: Date?,
    @com.google.gson.annotations.SerializedName("categories")
    val categories: List<Int>?
) : Parcelable {
    /**
     * Returns a list containing a [Waypoint] for the route's `start`
     * and `end` coordinates.  The list will be empty if either of the
     * coordinates is missing.  If neither are missing, the start
     * point will always be index 0 and the end point index 1.
     */
    fun getWaypoints(): List<Waypoint> {
        // Both lists must hold at least two values, since indexes 0 and 1 are read directly. Each
        // Waypoint receives index 1 before index 0, so for start = [a, b] the arguments are b then
        // a.
        if (start != null && end != null) {
            // Start gets 0 as its first argument and End gets 1, matching their positions in the
            // returned list; every other argument is the same fixed value for both.
            return listOf(
                Waypoint(
                    0,
                    0,
                    "Start",
                    "",
                    1,
                    null,
                    start[1],
                    start[0],
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    emptyList()
                ),
                Waypoint(
                    1,
                    0,
                    "End",
                    "",
                    1,
                    null,
                    end[1],
                    end[0],
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    emptyList()
                )
            )
        }
        // Reached when either list is null, so a route with a start but no end still yields no
        // waypoints.
        return emptyList()
    }

    // A new Gson is created on each call. It writes each property under its SerializedName key, so
    // the JSON uses the same names that are read in, and by default it leaves null properties out.
    fun toEntity(): DBScoutRoute {
        val gson = com.google.gson.Gson()
        // Only id, title, stateId and state are passed as separate values beside the JSON string.
        return DBScoutRoute(
            id,
            title,
            stateId,
            state,
            gson.toJson(this)
        )
    }

    // Reads values in exactly the order writeToParcel writes them; a flag of 0 means null and any
    // other value means the value follows. The !! reads throw NullPointerException if null was
    // written for title, state, stateCode or routeDescription.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readSerializable() as UUID,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ArrayList<Suitability>().apply {
            // The count written before the list sets how many Suitability records follow; a count
            // of 0 gives an empty list, not null.
            repeat(parcel.readInt()) {
                add(Suitability.createFromParcel(parcel))
            }
        }.toList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Difficulty.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // A present coordinate list is a length followed by that many doubles, so start =
            // [1.5, 2.5] is read as flag 1, size 2, 1.5, 2.5.
            ArrayList<Double>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readDouble())
                }
            }.toList()
        },
        if (parcel.readInt() == 0) null else {
            ArrayList<Double>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readDouble())
                }
            }.toList()
        },
        ArrayList<List<Double>>().apply {
            // bounds has no presence flag: an outer count, then for each inner list its own count
            // and doubles, so [[1.0, 2.0], [3.0, 4.0]] is read as 2, 2, 1.0, 2.0, 2, 3.0, 4.0.
            repeat(parcel.readInt()) {
                add(ArrayList<Double>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readDouble())
                    }
                }.toList())
            }
        },
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else {
            // categories uses the same flag, count and values layout as the coordinate lists, but
            // with ints.
            ArrayList<Int>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readInt())
                }
            }.toList()
        }
    )

    // Compares every property in declaration order and returns false at the first difference.
    // Lists compare element by element, and Dates compare by their time value.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ScoutRoute) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (uuid != other.uuid) return false
        if (stateId != other.stateId) return false
        if (state != other.state) return false
        if (stateCode != other.stateCode) return false
        if (stateMessage != other.stateMessage) return false
        if (permitInformationLink != other.permitInformationLink) return false
        if (heroFileName != other.heroFileName) return false
        if (campingFileName != other.campingFileName) return false
        if (hardestPartFileName != other.hardestPartFileName) return false
        if (suitability != other.suitability) return false
        if (roadCondition != other.roadCondition) return false
        if (forestServiceRoadNumber != other.forestServiceRoadNumber) return false
        if (routeDescription != other.routeDescription) return false
        if (length != other.length) return false
        if (highestElevation != other.highestElevation) return false
        if (difficulty != other.difficulty) return false
        if (reviewAverage != other.reviewAverage) return false
        if (ratingCount != other.ratingCount) return false
        if (totalReviewCount != other.totalReviewCount) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (bounds != other.bounds) return false
        if (acceptedAt != other.acceptedAt) return false
        if (status != other.status) return false
        if (statusReportedAt != other.statusReportedAt) return false
        if (categories != other.categories) return false

        return true
    }

    // Covers the same properties as equals, so equal routes hash equally. Starting from id, each
    // later property multiplies the running value by 31 and adds its hash, or 0 for null; for id =
    // 2 and title "A" (hash 65) the first step gives 31 * 2 + 65 = 127. Int overflow wraps
    // silently.
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + uuid.hashCode()
        result = 31 * result + stateId
        result = 31 * result + state.hashCode()
        result = 31 * result + stateCode.hashCode()
        result = 31 * result + (stateMessage?.hashCode() ?: 0)
        result = 31 * result + (permitInformationLink?.hashCode() ?: 0)
        result = 31 * result + (heroFileName?.hashCode() ?: 0)
        result = 31 * result + (campingFileName?.hashCode() ?: 0)
        result = 31 * result + (hardestPartFileName?.hashCode() ?: 0)
        result = 31 * result + suitability.hashCode()
        result = 31 * result + (roadCondition?.hashCode() ?: 0)
        result = 31 * result + (forestServiceRoadNumber?.hashCode() ?: 0)
        result = 31 * result + routeDescription.hashCode()
        result = 31 * result + (length?.hashCode() ?: 0)
        result = 31 * result + (highestElevation?.hashCode() ?: 0)
        result = 31 * result + (difficulty?.hashCode() ?: 0)
        result = 31 * result + (reviewAverage?.hashCode() ?: 0)
        result = 31 * result + (ratingCount?.hashCode() ?: 0)
        result = 31 * result + (totalReviewCount?.hashCode() ?: 0)
        result = 31 * result + (start?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        result = 31 * result + bounds.hashCode()
        result = 31 * result + (acceptedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReportedAt?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        return result
    }

    // Labels difficulty as difficultyValue and ratingCount as reviewCount, so output uses those
    // names rather than the property names.
    override fun toString(): String {
        return "ScoutRoute(id=$id, title=$title, uuid=$uuid, stateId=$stateId, state=$state, stateCode=$stateCode, stateMessage=$stateMessage, permitInformationLink=$permitInformationLink, heroFileName=$heroFileName, campingFileName=$campingFileName, hardestPartFileName=$hardestPartFileName, suitability=$suitability, roadCondition=$roadCondition, forestServiceRoadNumber=$forestServiceRoadNumber, routeDescription=$routeDescription, length=$length, highestElevation=$highestElevation, difficultyValue=$difficulty, reviewAverage=$reviewAverage, reviewCount=$ratingCount, totalReviewCount=$totalReviewCount, start=$start, end=$end, bounds=$bounds, acceptedAt=$acceptedAt, status=$status, statusReportedAt=$statusReportedAt, categories=$categories)"
    }

    // Writes in the order the Parcel constructor reads; changing one side alone shifts every later
    // read. The flags value is passed on to each Suitability.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeSerializable(uuid)
        parcel.writeInt(stateId)
        parcel.writeString(state)
        parcel.writeString(stateCode)
        // writeString accepts null and readString returns it, so these optional strings need no
        // separate flag.
        parcel.writeString(stateMessage)
        parcel.writeString(permitInformationLink)
        parcel.writeString(heroFileName)
        parcel.writeString(campingFileName)
        parcel.writeString(hardestPartFileName)
        // The count goes first so the reader knows how many Suitability records to create.
        parcel.writeInt(suitability.size)
        suitability.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(roadCondition)
        parcel.writeString(forestServiceRoadNumber)
        parcel.writeString(routeDescription)
        // Each nullable number is written either as a flag of 0 alone or as 1 followed by the
        // value; inside apply, this refers to the property value.
        length.apply {
            if (this == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                parcel.writeDouble(this)
            }
        }
        highestElevation.apply {
            if (this == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        // Difficulty is stored by constant name and read back with valueOf, so a name with no
        // matching constant makes reading throw IllegalArgumentException.
        difficulty.apply {
            if (this == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                parcel.writeString(this.name)
            }
        }
        reviewAverage.apply {
            if (this == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                parcel.writeFloat(this)
            }
        }
        ratingCount.apply {
            if (this == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        totalReviewCount.apply {
            if (this == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        // A present list is written as flag 1, its size, then each double, so reading does not
        // depend on a fixed number of coordinates.
        start.apply {
            if (this == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                this.forEach {
                    parcel.writeDouble(it)
                }
            }
        }
        end.apply {
            if (this == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                this.forEach {
                    parcel.writeDouble(it)
                }
            }
        }
        // bounds is non-null, so it is written as nested counts with no presence flag.
        parcel.writeInt(bounds.size)
        bounds.forEach {
            parcel.writeInt(it.size)
            it.forEach { item ->
                parcel.writeDouble(item)
            }
        }
        // Dates go through Java serialization, which handles null; this matches the nullable cast
        // on read.
        parcel.writeSerializable(acceptedAt)
        parcel.writeString(status)
        parcel.writeSerializable(statusReportedAt)
        categories.apply {
            if (this == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                this.forEach {
                    parcel.writeInt(it)
                }
            }
        }
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds this companion by the name CREATOR when rebuilding routes from a parcel.
    companion object CREATOR : Parcelable.Creator<ScoutRoute> {
        override fun createFromParcel(parcel: Parcel): ScoutRoute {
            return ScoutRoute(parcel)
        }

        /**
         * Returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<ScoutRoute?> {
            return arrayOfNulls(size)
        }
    }
}
