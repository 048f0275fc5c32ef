/*
 * Pairs a trail's numeric id with its title and writes both to a Parcel, id first, then title, so
 * a reader must take them in that order.
 */
package app.trail

import android.os.Parcel
import android.os.Parcelable

data class TrailInfo(
    @z8.b("id")
    val id: Int,
    @z8.b("title")
    val title: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrailInfo> = ParcelCreator(16)
    }
}
