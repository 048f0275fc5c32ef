// Stands in for Firebase Auth's minified zzadk (not served): zzb reports a generic sign-in the device can't open
// (no Firebase Auth service here: logged).
package com.google.android.gms.internal.firebase_auth_api

import android.content.Context
import android.util.Log

object zzadk {
    fun zzb(context: Context, applicationId: String) {
        Log.e("GenericIdpActivity", "Could not open the sign-in page for $applicationId")
    }
}
