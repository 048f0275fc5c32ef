/*
 * Carries one deletion flag and parcels it as an int, 1 for true and 0 for false; Poko generates
 * equals, hashCode and toString.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.a_2
import dev.drewhamilton.poko.Poko

@Poko
class DeleteAnnouncementPayload(
    @z8.b("is_deleted") private val isDeleted: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isDeleted) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteAnnouncementPayload> = a_2(11)
    }
}
