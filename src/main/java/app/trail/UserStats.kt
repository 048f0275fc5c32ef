/*
 * Wraps a user's optional total points and writes them to a Parcel.
 */
package app.trail

import android.os.Parcel
import android.os.Parcelable

data class UserStats(
    @z8.b("total_points")
    val totalPoints: Int?
) : Parcelable {
    /** The user's points, as the review list's badge reads them. */
    val points: Int? get() = totalPoints

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null is written as a lone 0, and a value as 1 then the number, so 0 points becomes 1, 0
        // and stays distinct from null.
        if (totalPoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalPoints)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserStats> = ParcelCreator(20)
    }
}
