/*
 * Pairs an integer id with an optional title parsed from JSON, and parcels them as one int
 * followed by one nullable string.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TrailDetail(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<TrailDetail> {
        override fun createFromParcel(parcel: Parcel): TrailDetail{
            // The id is read with readInt before the title, matching the write order; the title is
            // not forced, so it may come back null.
            return TrailDetail(
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TrailDetail?> {
            return arrayOfNulls(size)
        }
    }
}
