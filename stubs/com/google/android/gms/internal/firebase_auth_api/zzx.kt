// Stands in for Firebase Auth's internal Splitter (zzx): zza(separator) is Splitter.on, its zza(text) the
// split parts.
package com.google.android.gms.internal.firebase_auth_api

class zzx private constructor(private val separator: Char) {
    fun zza(text: CharSequence): List<String> = text.split(separator)

    companion object {
        @JvmStatic
        fun zza(separator: Char): zzx = zzx(separator)
    }
}
