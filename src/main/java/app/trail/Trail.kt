/*
 * Holds one trail record keyed by JSON field names, and converts it into three other forms: a
 * Parcel for passing between Android components, a DBTrail row whose source column carries the
 * whole trail as Gson JSON, and text labels for the technical ratings. getCenter derives a single
 * map point from the bounding box. writeToParcel writes the fields in one fixed order, with
 * presence flags for nullable numbers and lists, so whatever reads the parcel through CREATOR has
 * to consume them in exactly that order.
 */
package app.trail

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.cyralor.app.data.entities.DBTrail
import java.util.Date

/**
 * Each property is bound to the JSON key in its SerializedName, so a property can be renamed
 * without changing the JSON that Gson reads or writes.
 */
data class Trail(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("status") val status: String,
    @SerializedName("photo_file_name") val photoFileName: String,
    @SerializedName("difficulty") val difficulty: List<DifficultyPair>?,
    @SerializedName("distance") val distance: Double,
    @SerializedName("technical_rating_summary") val technicalRatingSummary: String,
    @SerializedName("route_description") val routeDescription: String,
    @SerializedName("highlights") val highlights: String,
    @SerializedName("state_id") val stateId: Int,
    @SerializedName("state") val state: String,
    @SerializedName("state_code") val stateCode: String,
    @SerializedName("technical_rating_low") val technicalRatingLow: Int,
    @SerializedName("technical_rating_high") val technicalRatingHigh: Int,
    @SerializedName("rating_summary") val ratingSummary: String,
    @SerializedName("access_type") val accessType: AccessType,
    @SerializedName("review_average") val reviewAverage: Float?,
    @SerializedName("review_count") val reviewCount: Int?,
    @SerializedName("camping_lodging_photo_file_name") val campingLodgingPhotoFileName: String?,
    @SerializedName("length") val length: Double,
    @SerializedName("highest_elevation") val highestElevation: Int?,
    @SerializedName("duration") val duration: Int,
    @SerializedName("shape") val shape: String,
    @SerializedName("best_direction") val bestDirection: String?,
    @SerializedName("forest_service_road_number") val forestServiceRoadNumber: String,
    @SerializedName("management_agency") val managementAgency: String,
    @SerializedName("directions_to_trail_head") val directionsToTrailHead: String,
    @SerializedName("district") val district: String,
    @SerializedName("starting_point") val startingPoint: String?,
    @SerializedName("camping_and_lodging") val campingAndLodging: String,
    @SerializedName("permit_required") val permitRequired: Boolean,
    @SerializedName("permit_information_link") val permitInformationLink: String?,
    @SerializedName("access_issue") val accessIssue: String?,
    @SerializedName("access_issue_url") val accessIssueUrl: String?,
    @SerializedName("camping_types") val campingTypes: String,
    @SerializedName("categories") val categories: List<Int>,
    @SerializedName("trail_video") val trailVideo: String?,
    @SerializedName("nearest_town_name") val nearestTownName: String,
    @SerializedName("nearest_town_w_services_name") val nearestTownWServicesName: String,
    @SerializedName("county_name") val countyName: String,
    @SerializedName("trail_concerns") val trailConcerns: String,
    @SerializedName("vehicle_requirements") val vehicleRequirements: String,
    @SerializedName("bounds") val bounds: List<List<Double>>?,
    @SerializedName("updated_at") val updatedAt: Date,
    @SerializedName("isFavorite") val isFavorite: Boolean,
    @SerializedName("typically_open") val typicalOpen: String?,
    @SerializedName("boh_id") val bohId: Int?,
    @SerializedName("status_reported_at") val statusReportedAt: Date?
) : Parcelable {

    // Takes the midpoint of the first two bounds points, treating index 1 of each point as
    // latitude and index 0 as longitude. For example, [[-105.0, 39.0], [-104.0, 40.0]] gives
    // latitude 39.5 and longitude -104.5. Non-null bounds must have at least two points with two
    // values each, or the indexing throws.
    fun getCenter(): Location {
        val loc = if (bounds != null) {
            Location("")
            .apply {
                latitude = (bounds[0][1] + bounds[1][1]) / 2
                longitude = (bounds[0][0] + bounds[1][0]) / 2
            }
        } else {
            // With no bounds the result is the point 0,0, so a caller cannot tell a missing box
            // from a real location there without checking bounds itself.
            Location("")
                .apply {
                    /* Null Island */
                    latitude = 0.0
                    longitude = 0.0
                }
        }
        return loc
    }

    // Only id, title, stateId and stateCode are copied into their own columns. Every other field
    // survives only inside the JSON in source, and the two flags are always false whatever the
    // trail holds.
    fun toDbTrail(): DBTrail {
        val trailString = Gson().toJson(this)
        return DBTrail(
            id = this.id,
            title = this.title,
            stateId = this.stateId,
            stateCode = this.stateCode,
            isMemberOnly = false,
            isFeatured = false,
            source = trailString
        )
    }

    // Parcel fields have no names, only positions, so adding, removing or reordering a write here
    // changes the layout for every reader.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(status)
        parcel.writeString(photoFileName)
        // A 0 or 1 flag comes before each nullable list and nullable primitive, because writeInt
        // and writeFloat cannot carry null. writeString does accept null, so the nullable strings
        // need no flag.
        if (difficulty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes first so a reader knows how many entries to rebuild. Each entry then
            // writes itself into the same parcel.
            parcel.writeInt(difficulty.size)
            difficulty.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeDouble(distance)
        parcel.writeString(technicalRatingSummary)
        parcel.writeString(routeDescription)
        parcel.writeString(highlights)
        parcel.writeInt(stateId)
        parcel.writeString(state)
        parcel.writeString(stateCode)
        parcel.writeInt(technicalRatingLow)
        parcel.writeInt(technicalRatingHigh)
        parcel.writeString(ratingSummary)
        // The enum is written by constant name, so renaming an AccessType constant breaks reading
        // of any parcel written with the old name.
        parcel.writeString(accessType.name)
        if (reviewAverage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(reviewAverage)
        }
        if (reviewCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reviewCount)
        }
        parcel.writeString(campingLodgingPhotoFileName)
        parcel.writeDouble(length)
        if (highestElevation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(highestElevation)
        }
        parcel.writeInt(duration)
        parcel.writeString(shape)
        parcel.writeString(bestDirection)
        parcel.writeString(forestServiceRoadNumber)
        parcel.writeString(managementAgency)
        parcel.writeString(directionsToTrailHead)
        parcel.writeString(district)
        parcel.writeString(startingPoint)
        parcel.writeString(campingAndLodging)
        // Booleans go out as 1 or 0 ints.
        parcel.writeInt(if (permitRequired) 1 else 0)
        parcel.writeString(permitInformationLink)
        parcel.writeString(accessIssue)
        parcel.writeString(accessIssueUrl)
        parcel.writeString(campingTypes)
        // categories is non-null, so it gets a size but no presence flag.
        parcel.writeInt(categories.size)
        categories.forEach { parcel.writeInt(it) }
        parcel.writeString(trailVideo)
        parcel.writeString(nearestTownName)
        parcel.writeString(nearestTownWServicesName)
        parcel.writeString(countyName)
        parcel.writeString(trailConcerns)
        parcel.writeString(vehicleRequirements)
        if (bounds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested list is stored as the outer size, then for each inner list its own size
            // followed by its doubles. Inner lists of different lengths therefore round-trip
            // unchanged.
            parcel.writeInt(bounds.size)
            bounds.forEach {
                parcel.writeInt(it.size)
                it.forEach { f ->
                    parcel.writeDouble(f)
                }
            }
        }
        // Dates go through Java serialization. writeSerializable also accepts null, which is how
        // the nullable statusReportedAt on the last line is written without a flag.
        parcel.writeSerializable(updatedAt)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeString(typicalOpen)
        if (bohId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bohId)
        }
        parcel.writeSerializable(statusReportedAt)
    }

    // Returns no special-content flags, because only plain values and serializable dates are
    // written.
    override fun describeContents(): Int {
        return 0
    }

    // Buckets the 1–10 style score in ranges two apart, with Extreme open-ended above 9. For
    // example, 6 gives "Difficult", 9 or 12 give "Extreme", and 0 or any negative value gives
    // "Unknown".
    fun getTechnicalRatingLowLabel(): String {
        return when {
            technicalRatingLow >= 9 -> "Extreme"
            (7 <= technicalRatingLow && technicalRatingLow < 9) -> "Severe"
            (5 <= technicalRatingLow && technicalRatingLow  < 7) -> "Difficult"
            (3 <= technicalRatingLow && technicalRatingLow < 5) -> "Moderate"
            (1 <= technicalRatingLow && technicalRatingLow < 3) -> "Easy"
            else -> "Unknown"
        }
    }

    // Joins the raw number and its label, for example "6 - Difficult".
    fun getTechnicalRatingLowDisplay() : String {
        return "$technicalRatingLow - ${getTechnicalRatingLowLabel()}"
    }

    // Uses the same thresholds as the low label, applied to technicalRatingHigh. A change to the
    // buckets has to be made in both methods.
    fun getTechnicalRatingHighLabel(): String {
        return when {
            technicalRatingHigh >= 9 -> "Extreme"
            (7 <= technicalRatingHigh && technicalRatingHigh < 9) -> "Severe"
            (5 <= technicalRatingHigh && technicalRatingHigh  < 7) -> "Difficult"
            (3 <= technicalRatingHigh && technicalRatingHigh < 5) -> "Moderate"
            (1 <= technicalRatingHigh && technicalRatingHigh < 3) -> "Easy"
            else -> "Unknown"
        }
    }

    fun getTechnicalRatingHighDisplay() : String {
        return "$technicalRatingHigh - ${getTechnicalRatingHighLabel()}"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trail> = ParcelCreator(14)
    }
}
