/*
 * Wraps a single photo file name and parcels it as one string, with Poko generating equals,
 * hashCode and toString.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.a_2
import dev.drewhamilton.poko.Poko

@Poko
class TrailReviewPhotoPayload(
    @z8.b("photo_file_name") private val photo_file_name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(photo_file_name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrailReviewPhotoPayload> = a_2(9)
    }
}
