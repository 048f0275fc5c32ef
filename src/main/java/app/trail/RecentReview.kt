/*
 * Carries one recent review with its visit date, optional rating, trail or scout route, author,
 * map bounds and photos, and flattens it into a Parcel. Each nullable field goes out as a 0/1 flag
 * followed by its value only when the flag is 1. Nested objects write themselves into the same
 * parcel, so the reader must consume every field in exactly this order.
 */
package app.trail

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class RecentReview(
    @z8.b("id") val id: Long,
    @z8.b("description") val description: String?,
    @z8.b("visited") val visited: Date,
    @z8.b("rating") val rating: Double?,
    @z8.b("trail") val trail: TrailInfo?,
    @z8.b("scout_route") val scoutRoute: TrailInfo?,
    @z8.b("user") val user: UserDTO,
    @z8.b("bounds") val bounds: List<List<Double>>,
    @z8.b("photos") val photos: List<Photo>?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentReview> = ParcelCreator(7)

    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(description)
            // The Date goes out as a serialized object, not as a long.
            writeSerializable(visited)
            // A null rating writes only 0; a set rating writes 1 and then the double, so the
            // reader checks the flag first.
            if (rating == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(rating)
            }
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
            // The user is never null here, so it is written with no presence flag.
            user.writeToParcel(this, flags)
            // Writes the outer count, then each inner list's size and values; for example, [[1.0,
            // 2.0], [3.0]] writes 2, 2, 1.0, 2.0, 1, 3.0.
            writeInt(bounds.size)
            bounds.forEach {
                writeInt(it.size)
                it.forEach {
                    writeDouble(it)
                }
            }
            // The flag keeps null apart from empty: null writes 0, while an empty list writes 1
            // and then 0.
            if (photos == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(photos.size)
                photos.forEach { photo ->
                    photo.writeToParcel(this, flags)
                }
            }
        }
    }
}
