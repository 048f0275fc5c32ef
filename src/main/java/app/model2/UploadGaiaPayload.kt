/*
 * Carries an upload id, an access token, a platform and a scout-route flag for JSON and Parcel
 * transport. The constructor takes uploadId, accessToken, platform, isScoutRoute, but hashCode,
 * toString and the parcel use accessToken, isScoutRoute, uploadId, platform. For that reason
 * createFromParcel first reads into locals and then calls the constructor in its own order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UploadGaiaPayload(
    @SerializedName("id")
    val uploadId: Int,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("is_scout_route")
    val isScoutRoute: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Field order here follows the serialized layout, not the constructor order.
    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and adds the next field, starting from the
        // token hash; equals still comes from the data class and compares the same four fields.
        var result = accessToken.hashCode()
        result = 31 * result + isScoutRoute.hashCode()
        result = 31 * result + uploadId
        return 31 * result + platform.hashCode()
    }

    override fun toString(): String {
        return "UploadGaiaPayload(accessToken=$accessToken, isScoutRoute=$isScoutRoute, uploadId=$uploadId, platform=$platform)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        // The flag is written as 1 or 0 and is read back as true only for 1.
        dest.writeInt(if (isScoutRoute) 1 else 0)
        dest.writeInt(uploadId)
        dest.writeString(platform)
    }

    companion object CREATOR : Parcelable.Creator<UploadGaiaPayload> {
        override fun createFromParcel(parcel: Parcel): UploadGaiaPayload {
            val accessToken = parcel.readString()!!
            val isScoutRoute = parcel.readInt() == 1
            val uploadId = parcel.readInt()
            val platform = parcel.readString()!!
            // The named locals keep the read order apart from the constructor order; the reads
            // themselves must stay in the write order.
            return UploadGaiaPayload(uploadId, accessToken, platform, isScoutRoute)
        }

        override fun newArray(size: Int): Array<UploadGaiaPayload?> {
            return arrayOfNulls(size)
        }
    }

}
