/*
 * Holds the result of a social sign-in: a success flag, optional profile data and an optional
 * token pair. Each nested object is written inline after an int marker, 1 for present and 0 for
 * absent, so createFromParcel must read the markers and nested fields in exactly the order
 * writeToParcel wrote them.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SocialResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: SocialData?,
    @SerializedName("auth")
    val auth: TokenV2Response?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (success) 1 else 0)
        if (data == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The nested fields are written directly with no class name, so the reader calls
            // SocialData.CREATOR itself.
            data.writeToParcel(dest, flags)
        }
        if (auth == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            auth.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SocialResponse> {
        override fun createFromParcel(parcel: Parcel): SocialResponse {
            // For example, a success response with null data and an auth pair parcels as 1, 0, 1,
            // followed by the access and refresh strings.
            return SocialResponse(
                parcel.readInt() == 1,
                if (parcel.readInt() == 1) SocialData.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() == 1) TokenV2Response.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<SocialResponse?> {
            return arrayOfNulls(size)
        }
    }
}
