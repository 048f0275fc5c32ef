/*
 * Pairs a user with a subscription and parcels them by letting each nested object write itself,
 * user first. The CREATOR must read them back in that order.
 */
package app.model2

import app.trail.User
import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.a_2
import dev.drewhamilton.poko.Poko

@Poko
class MeResponse(
    @z8.b("user") val user: User,
    @z8.b("subscription") val subscription: SubscriptionResponse
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        user.writeToParcel(dest, flags)
        subscription.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeResponse> = a_2(14)
    }
}
