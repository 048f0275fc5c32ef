// Stands in for Google Identity's GoogleIdTokenCredential and GoogleIdTokenParsingException
// (com.google.android.libraries.identity.googleid, not served on Maven Central).
package com.google.android.libraries.identity.googleid

import android.net.Uri
import android.os.Bundle

/**
 * Unlike the library's GoogleIdTokenCredential, which is a Credential Manager CustomCredential,
 * this stub is a plain class, so it only carries the parsed fields and cannot be used as a
 * credential.
 */
class GoogleIdTokenCredential(
    val id: String,
    val idToken: String,
    val displayName: String?,
    val familyName: String?,
    val givenName: String?,
    val profilePictureUri: Uri?,
    val phoneNumber: String?,
) {
    companion object {
        const val BUNDLE_KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID"
        const val BUNDLE_KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"
        const val BUNDLE_KEY_DISPLAY_NAME = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME"
        const val BUNDLE_KEY_FAMILY_NAME = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME"
        const val BUNDLE_KEY_GIVEN_NAME = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME"
        const val BUNDLE_KEY_PROFILE_PICTURE_URI = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI"
        const val BUNDLE_KEY_PHONE_NUMBER = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER"

        /** Reads a credential's data bundle; one without an id and a token is not a Google ID credential. */
        @JvmStatic
        fun createFrom(data: Bundle): GoogleIdTokenCredential {
            val id = data.getString(BUNDLE_KEY_ID)
            val idToken = data.getString(BUNDLE_KEY_ID_TOKEN)
            if (id == null || idToken == null) {
                throw GoogleIdTokenParsingException(IllegalArgumentException("The bundle holds no Google ID token"))
            }
            return GoogleIdTokenCredential(
                id,
                idToken,
                data.getString(BUNDLE_KEY_DISPLAY_NAME),
                data.getString(BUNDLE_KEY_FAMILY_NAME),
                data.getString(BUNDLE_KEY_GIVEN_NAME),
                data.getString(BUNDLE_KEY_PROFILE_PICTURE_URI)?.let { Uri.parse(it) },
                data.getString(BUNDLE_KEY_PHONE_NUMBER),
            )
        }
    }
}

class GoogleIdTokenParsingException(cause: Throwable?) : Exception(cause)
