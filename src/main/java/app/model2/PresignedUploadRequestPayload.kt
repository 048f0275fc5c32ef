/*
 * Describes an upload request (type, file name, file type, folder id) and parcels those four
 * fields in order. withFileName gives a copy that differs only in the name.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.a_2
import dev.drewhamilton.poko.Poko

@Poko
class PresignedUploadRequestPayload(
    @z8.b("upload_type") private val uploadType: String,
    @z8.b("file_name") val filename: String,
    @z8.b("file_type") private val filetype: String,
    @z8.b("folder_id") private val folderId: Int
) : Parcelable {
    /**
     * Builds a new payload instead of changing this one, since every property is val. uploadType,
     * filetype and folderId carry over unchanged.
     */
    fun withFileName(filename: String): PresignedUploadRequestPayload {
        return PresignedUploadRequestPayload(
            uploadType = uploadType,
            filename = filename,
            filetype = filetype,
            folderId = folderId
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uploadType)
        dest.writeString(filename)
        dest.writeString(filetype)
        dest.writeInt(folderId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PresignedUploadRequestPayload> = a_2(15)
    }
}
