/*
 * Carries a screen-view event with optional trail and scout route ids, a subscription flag and a
 * platform string, and writes them to a Parcel in declaration order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.a_2
import dev.drewhamilton.poko.Poko

@Poko
class ScreenViewPayload(
    @z8.b("trail_id") private val trailId: Int?,
    @z8.b("scout_route_id") private val scoutRouteId: Int?,
    @z8.b("is_subscribed") private val isSubscribed: Boolean,
    @z8.b("platform") private val platform: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each optional id is preceded by a 1 or 0 flag. For example, trailId = null and
        // scoutRouteId = 5 write 0, 1, 5.
        if (trailId != null) {
            dest.writeInt(1)
            dest.writeInt(trailId)
        } else {
            dest.writeInt(0)
        }

        if (scoutRouteId != null) {
            dest.writeInt(1)
            dest.writeInt(scoutRouteId)
        } else {
            dest.writeInt(0)
        }

        // The flag is stored as an int: 1 for true, 0 for false.
        dest.writeInt(if (isSubscribed) 1 else 0)
        dest.writeString(platform)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenViewPayload> = a_2(7)
    }
}
