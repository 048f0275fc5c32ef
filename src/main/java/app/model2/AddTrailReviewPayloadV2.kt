/*
 * Uses the same parcel layout as the scout route review payload, but with a nested trail in place
 * of a scout route: status name, description, visited, flagged trail, rating, flagged difficulty
 * accuracy. Poko supplies value equality and toString, and the CREATOR must read the fields in
 * this exact order.
 */
package app.model2

import app.trail.Difficulty2
import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.a_2
import dev.drewhamilton.poko.Poko

@Poko
class TrailReviewPayloadV2(
    @z8.b("status") private val status: Difficulty2,
    @z8.b("description") private val description: String,
    @z8.b("visited") private val visited: String,
    @z8.b("trail") private val trail: TrailDetail?,
    @z8.b("rating") private val rating: Int,
    @z8.b("difficulty_accuracy") private val difficultyAccuracy: DifficultyAccuracy?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status.name)
        dest.writeString(description)
        dest.writeString(visited)

        // When trail is absent, only a 0 is written, so the rating that follows sits directly
        // after the flag.
        if (trail != null) {
            dest.writeInt(1)
            trail.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        dest.writeInt(rating)

        if (difficultyAccuracy != null) {
            dest.writeInt(1)
            dest.writeString(difficultyAccuracy.name)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrailReviewPayloadV2> = a_2(8)
    }
}
