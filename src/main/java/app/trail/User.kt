/*
 * Represents a user profile with required identity fields and many optional profile fields, and
 * writes it to a Parcel. Nullable Ints get a presence marker before their value, nullable Strings
 * are written directly, and the access type is written by its enum name. A five-argument copy
 * replaces name, state, start year, drive style and vehicle make while keeping the rest.
 */
package app.trail

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class User(
    @z8.b("id")
    val id: Int,
    @z8.b("uuid")
    val uuid: UUID,
    @z8.b("name")
    val name: String,
    @z8.b("email")
    val email: String,
    @z8.b("zip_code")
    val zipCode: String?,
    @z8.b("state_id")
    val stateId: Int?,
    @z8.b("state_name")
    val stateName: String?,
    @z8.b("bio")
    val bio: String?,
    @z8.b("photo_file_name")
    val photoFileName: String?,
    @z8.b("drive_time")
    val driveTime: String?,
    @z8.b("year_started")
    val yearStarted: Int?,
    @z8.b("drive_style")
    val driveStyle: String?,
    @z8.b("vehicle_make")
    val vehicleMake: String?,
    @z8.b("access_type")
    val accessType: AccessType2,
    @z8.b("affiliate_origin")
    val affiliateOrigin: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The UUID is written as a Serializable object, not as a string.
        dest.writeSerializable(uuid)
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(zipCode)
        // A null Int is written as a lone 0 marker, and a value as 1 followed by the number, so
        // stateId 5 writes 1 then 5. Without the marker a reader could not tell null from a
        // number.
        if (stateId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stateId)
        }
        dest.writeString(stateName)
        dest.writeString(bio)
        dest.writeString(photoFileName)
        dest.writeString(driveTime)
        if (yearStarted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(yearStarted)
        }
        dest.writeString(driveStyle)
        dest.writeString(vehicleMake)
        // Only the constant's name is stored, so the reader must map this name back to a constant
        // with the same name.
        dest.writeString(accessType.name)
        dest.writeString(affiliateOrigin)
    }

    /**
     * Passes photoFileName through unchanged, so the result equals this user except for the five
     * given fields.
     */
    fun copy(
        name: String,
        stateId: Int?,
        yearStarted: Int?,
        driveStyle: String?,
        vehicleMake: String?
    ): User = copy(
        name = name,
        stateId = stateId,
        yearStarted = yearStarted,
        driveStyle = driveStyle,
        vehicleMake = vehicleMake,
        photoFileName = photoFileName
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = ParcelCreator(18)
    }
}
