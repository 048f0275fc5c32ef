/*
 * Holds one photo record with its original image reference and three resized variants, plus its
 * position, and flattens it into an Android Parcel field by field.
 */
package app.trail

import android.os.Parcel
import android.os.Parcelable

data class Photo(
    @z8.b("id")
    val id: Int,
    @z8.b("original")
    val original: String,
    @z8.b("position")
    val position: Int,
    @z8.b("resized_large")
    val large: String,
    @z8.b("resized_medium")
    val medium: String,
    @z8.b("resized_small")
    val small: String
) : Parcelable {

    /**
     * Returning 0 tells Android the flattened data carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in declaration order, and whatever reads this parcel must consume them in
     * exactly the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(original)
        dest.writeInt(position)
        dest.writeString(large)
        dest.writeString(medium)
        dest.writeString(small)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Photo> = ParcelCreator(23)
    }
}
