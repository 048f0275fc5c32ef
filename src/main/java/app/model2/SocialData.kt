/*
 * Describes a profile from a social sign-in: an optional name, a required email and optional
 * facebook, google and apple ids, each mapped to a snake_case JSON key. It is written to a Parcel
 * as five strings and read back in the same order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SocialData(
    @SerializedName("name")
    val name: String?,
    @SerializedName("email")
    val email: String,
    @SerializedName("facebook_id")
    val facebookId: String?,
    @SerializedName("google_id")
    val googleId: String?,
    @SerializedName("apple_id")
    val appleId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(facebookId)
        parcel.writeString(googleId)
        parcel.writeString(appleId)
    }

    companion object CREATOR : Parcelable.Creator<SocialData> {
        override fun createFromParcel(parcel: Parcel): SocialData {
            // Only the email, the second string, is forced with !!; the other four may come back
            // null.
            return SocialData(parcel.readString(), parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SocialData?> {
            return arrayOfNulls(size)
        }
    }

}
