/*
 * Holds one trail review as the server sends it, offers read-only aliases for the list that shows
 * it, and can turn it into a database row or a Parcel. getRouteEntry tags the review by whichever
 * route it belongs to. toDbTrailReview stores the whole review as JSON along with its ids and its
 * visit date. writeToParcel writes fields in a fixed order that the reader has to mirror.
 */
package app.trail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.cyralor.app.data.entities.DBTrailReview2
import java.util.Date

data class Review(
    @z8.b("id") val id: Int,
    @z8.b("status") val status: Difficulty2,
    @z8.b("description") val description: String,
    @z8.b("condition") val condition: String,
    @z8.b("visited") val visited: Date,
    @z8.b("rating") val rating: String?,
    @z8.b("difficulty_accuracy") val difficulty_accuracy: String?,
    @z8.b("name") val name: String,
    @z8.b("type") val type: String,
    @z8.b("photos") val photos: List<Photo>,
    @z8.b("user") val user: TOPublicUserV2,
    @z8.b("trail") val trail: TrailInfo?,
    @z8.b("scout_route") val scoutRoute: TrailInfo?,
) : Parcelable {
    /** The reviewer, as the review list reads it. */
    val author: TOPublicUserV2 get() = user

    /** The review's text. */
    val comment: String get() = description

    /** The date the review logs: the visit. */
    val createdAt: Date get() = visited

    /** The server's difficulty-accuracy text (EASY, CORRECT or HARD). */
    val difficultyAccuracy: String? get() = difficulty_accuracy

    /**
     * Prefers the trail: it gives ("trail", trail) when trail is set, otherwise ("scout",
     * scoutRoute), and null when both are null.
     */
    fun getRouteEntry() = trail?.let { Pair("trail", trail) }
        ?: scoutRoute?.let { Pair("scout", scoutRoute) }

    fun toDbTrailReview(trailId: Int, trailType: String): DBTrailReview2 {
        // The row keeps the whole review as a Gson JSON string, with the visit date stored next to
        // it as its own column.
        return DBTrailReview2(id, trailId, trailType, Gson().toJson(this), visited)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = ParcelCreator(8)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        with(dest) {
            writeInt(id)
            // Writes the status by its constant name, so renaming a Difficulty2 constant breaks
            // reading back parcels written under the old name.
            writeString(status.name)
            writeString(description)
            writeString(condition)
            writeSerializable(visited)
            // Parcel.writeString accepts null, so the nullable rating and accuracy strings need no
            // separate flag.
            writeString(rating)
            writeString(difficulty_accuracy)
            writeString(name)
            writeString(type)
            // Photos are never null here, so only the count goes out before each photo.
            writeInt(photos.size)
            photos.forEach { photo ->
                photo.writeToParcel(this, flags)
            }
            user.writeToParcel(this, flags)
            // Trail and scout route each get a 0/1 presence flag before their contents, the same
            // way RecentReview writes them.
            if (trail == null) {
                writeInt(0)
            } else {
                writeInt(1)
                trail.writeToParcel(this, flags)
            }
            if (scoutRoute == null) {
                writeInt(0)
            } else {
                writeInt(1)
                scoutRoute.writeToParcel(this, flags)
            }
        }
    }
}
