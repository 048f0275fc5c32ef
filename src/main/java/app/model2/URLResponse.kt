/*
 * Wraps a single java.net.URL from the JSON key url and parcels it through Java serialization, not
 * as a string.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.net.URL

data class URLResponse(
    @SerializedName("url")
    val url: URL
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(url)
    }

    companion object CREATOR : Parcelable.Creator<URLResponse> {
        override fun createFromParcel(parcel: Parcel): URLResponse {
            // The cast to the non-null URL type means a null read here throws.
            return URLResponse(parcel.readSerializable() as URL)
        }

        override fun newArray(size: Int): Array<URLResponse?> {
            return arrayOfNulls(size)
        }
    }

}
