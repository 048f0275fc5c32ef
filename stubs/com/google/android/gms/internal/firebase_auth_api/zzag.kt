// Stands in for Firebase Auth's internal Strings helper (zzag): zzc = isNullOrEmpty.
package com.google.android.gms.internal.firebase_auth_api

object zzag {
    @JvmStatic
    fun zzc(string: String?): Boolean = string.isNullOrEmpty()
}
