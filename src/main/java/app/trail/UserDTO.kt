/*
 * Holds a smaller user record than User, with a Long id, the uuid kept as a String, and a
 * subscriber flag, and writes it to a Parcel in declaration order.
 */
package app.trail

import android.os.Parcel
import android.os.Parcelable

data class UserDTO(
    @z8.b("id")
    val id: Long,
    @z8.b("uuid")
    val uuid: String,
    @z8.b("name")
    val name: String,
    @z8.b("is_subscriber")
    val isSubscriber: Boolean,
    @z8.b("photo_file_name")
    val avatar: String?,
    @z8.b("location")
    val location: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id is written as a Long and the subscriber flag as an int, 1 or 0. The nullable
        // avatar and location strings are written as they are.
        dest.writeLong(id)
        dest.writeString(uuid)
        dest.writeString(name)
        dest.writeInt(if (isSubscriber) 1 else 0)
        dest.writeString(avatar)
        dest.writeString(location)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDTO> = ParcelCreator(19)
    }
}
