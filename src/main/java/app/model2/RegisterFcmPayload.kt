/*
 * Carries a push token with a device id, an app version and a platform, mapped by Gson to
 * snake_case JSON keys. It goes into a Parcel as four strings in constructor order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegisterFcmPayload(
    @SerializedName("token")
    val token: String,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("platform")
    val platform: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(deviceId)
        dest.writeString(appVersion)
        dest.writeString(platform)
    }

    companion object CREATOR : Parcelable.Creator<RegisterFcmPayload> {
        override fun createFromParcel(parcel: Parcel): RegisterFcmPayload {
            // The arguments are read by position, so they must follow the write order: token,
            // deviceId, appVersion, platform.
            return RegisterFcmPayload(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RegisterFcmPayload?> {
            return arrayOfNulls(size)
        }
    }

}
