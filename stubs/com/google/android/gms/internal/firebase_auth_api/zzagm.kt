// Stands in for Firebase Auth's internal reCAPTCHA config (zzagm): the enforcement state per
// provider and the site key (zza); zzc(provider) tells whether reCAPTCHA is enforced (or audited) for that provider.
package com.google.android.gms.internal.firebase_auth_api

class zzagm(private val enforcementStates: Map<String, String>, private val siteKey: String = "") {
    fun zza(): String = siteKey

    fun zzc(provider: String): Boolean =
        enforcementStates[provider] == "ENFORCE" || enforcementStates[provider] == "AUDIT"
}
