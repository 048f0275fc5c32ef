// Stand-in: the Facebook SDK's Logger under its minified name a3.i_2: writes a formatted debug line
// for a logging behaviour to the Android log. The same name stands for androidx.credentials'
// CredentialManager in the Google sign-in's compiled body (GoogleLoginCoroutine): b is its
// getCredential. The served library hands the request to the system's credential service, which
// Robolectric has only as a class that never answers, and there is no Google account here: the
// request ends as on a device without a credential to offer (NoCredentialException).
package a3

import android.content.Context
import android.util.Log
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.NoCredentialException
import J4.M_2
import kotlin.coroutines.Continuation

object i_2 {
    @JvmStatic
    fun d(behavior: M_2, tag: String, format: String, vararg args: Any?) {
        Log.d("FacebookSDK.$tag", "[$behavior] " + String.format(format, *args))
    }

    /** CredentialManager.getCredential in compiled form: no credential is available here. */
    @JvmStatic
    fun b(context: Context, request: GetCredentialRequest, continuation: Continuation<Any?>): Any? {
        throw NoCredentialException("No credentials available for ${request.credentialOptions.map { it.type }}")
    }
}
