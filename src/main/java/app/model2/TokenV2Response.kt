/*
 * Holds an access and refresh token pair from the JSON keys access and refresh; it is parcelled on
 * its own or nested inside SocialResponse.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TokenV2Response(
    @SerializedName("access")
    val accessToken: String,
    @SerializedName("refresh")
    val refreshToken: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
    }

    companion object CREATOR : Parcelable.Creator<TokenV2Response> {
        /**
         * Reads access and then refresh, the order writeToParcel used; a null in either slot makes
         * !! throw.
         */
        override fun createFromParcel(parcel: Parcel): TokenV2Response {
            return TokenV2Response(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TokenV2Response?> {
            return arrayOfNulls(size)
        }
    }

}
