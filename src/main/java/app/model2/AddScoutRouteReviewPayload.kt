/*
 * Holds a scout route review and flattens it into an Android Parcel, while Poko generates equals,
 * hashCode and toString from the constructor properties. writeToParcel fixes the field order:
 * status name, description, visited, flagged route, rating, flagged difficulty accuracy. The
 * CREATOR must read the fields back in exactly this order.
 */
package app.model2

import app.trail.Difficulty2
import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.a_2
import dev.drewhamilton.poko.Poko

@Poko
class ScoutRouteReviewPayload(
    @z8.b("status") private val status: Difficulty2,
    @z8.b("description") private val description: String,
    @z8.b("visited") private val visited: String,
    @z8.b("scout_route") private val scoutRoute: TrailDetail?,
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

        // Each nullable field gets a 1 or 0 presence flag so a reader knows whether more data
        // follows. The route then writes its own fields inline after the 1.
        if (scoutRoute != null) {
            dest.writeInt(1)
            scoutRoute.writeToParcel(dest, flags)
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
        val CREATOR: Parcelable.Creator<ScoutRouteReviewPayload> = a_2(6)
    }
}
