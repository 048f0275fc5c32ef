// Stand-in: the Facebook SDK's Graph API request (com.facebook.GraphRequest with its Callback and
// ParcelableResourceWithMimeType, and HttpMethod); Graph's servers can't be had here, so a request is only built.
package com.facebook

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

enum class HttpMethod { GET, POST, DELETE }

class GraphRequest(
    val accessToken: AccessToken?,
    val graphPath: String?,
    val parameters: Bundle?,
    val httpMethod: HttpMethod?,
    val callback: Callback?,
) {
    fun interface Callback {
        fun onCompleted(response: Any?)
    }

    class ParcelableResourceWithMimeType<RESOURCE>(val resource: RESOURCE?, val mimeType: String?) : Parcelable {
        override fun describeContents(): Int = Parcelable.CONTENTS_FILE_DESCRIPTOR

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(mimeType)
            out.writeParcelable(resource as? Parcelable, flags)
        }
    }
}
