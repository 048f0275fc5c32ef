/*
 * Holds the pair of URLs that Gson reads from the JSON keys presigned_url_put and resource_url,
 * and passes the pair between Android components as a Parcelable made of two strings.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PresignedUploadResponse(
    @SerializedName("presigned_url_put")
    val uploadUrl: String,
    @SerializedName("resource_url")
    val url: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uploadUrl)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<PresignedUploadResponse> {
        override fun createFromParcel(parcel: Parcel): PresignedUploadResponse {
            // Reads uploadUrl and then url, the order writeToParcel wrote them; !! throws if
            // either slot held null.
            return PresignedUploadResponse(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PresignedUploadResponse?> {
            return arrayOfNulls(size)
        }
    }

}
