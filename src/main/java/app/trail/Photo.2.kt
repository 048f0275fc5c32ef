/*
 * Holds one photo's id and the file names of its original and three resized versions, and writes
 * them to a Parcel.
 */
package app.trail

import android.os.Parcel
import android.os.Parcelable

data class Photo2(
    @z8.b("id") val id: Int,
    @z8.b("original") val photoFileName: String,
    @z8.b("resized_medium") val medium: String,
    @z8.b("resized_small") val small: String,
    @z8.b("resized_large") val large: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Photo2> = ParcelCreator(9)


    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The five fields go out in constructor order: id, original, medium, small, large; the
        // code that reads the parcel back must follow that same order.
        dest.writeInt(id)
        dest.writeString(photoFileName)
        dest.writeString(medium)
        dest.writeString(small)
        dest.writeString(large)
    }
}
