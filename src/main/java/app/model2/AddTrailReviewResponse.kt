/*
 * Holds a single id, parcels it as one int and gets value equality and toString from Poko.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.a_2
import dev.drewhamilton.poko.Poko

@Poko
class TrailReviewResponse(
    @z8.b("id") val id: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrailReviewResponse> = a_2(10)
    }
}
