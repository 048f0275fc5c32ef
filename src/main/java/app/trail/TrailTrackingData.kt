/*
 * Carries a trail's id, member-only and featured flags, title and state, and writes them to a
 * Parcel in declaration order.
 */
package app.trail

import android.os.Parcel
import android.os.Parcelable

data class TrailTrackingData(
    @z8.b("id")
    val id: Int,
    @z8.b("isMemberOnly")
    val isMemberOnly: Boolean,
    @z8.b("isFeatured")
    val isFeatured: Boolean,
    @z8.b("title")
    val title: String,
    @z8.b("state")
    val state: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // Each flag is written as an int, 1 for true and 0 for false, so a featured, non-member
        // trail writes 0 then 1.
        dest.writeInt(if (isMemberOnly) 1 else 0)
        dest.writeInt(if (isFeatured) 1 else 0)
        dest.writeString(title)
        dest.writeString(state)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrailTrackingData> = ParcelCreator(17)
    }
}
