/*
 * Wraps a social sign-in token and a platform string for JSON and Parcel transport, written and
 * read as two strings in that order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SocialPayload(
    @SerializedName("token")
    val token: String,
    @SerializedName("platform")
    val platform: String = "android"
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(platform)
    }

    companion object CREATOR : Parcelable.Creator<SocialPayload> {
        override fun createFromParcel(parcel: Parcel): SocialPayload {
            // The platform is read from the parcel and does not fall back to the "android"
            // default, so a parcelled value keeps whatever platform it was built with.
            return SocialPayload(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SocialPayload?> {
            return arrayOfNulls(size)
        }
    }

}
