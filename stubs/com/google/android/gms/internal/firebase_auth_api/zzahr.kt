// Stands in for Firebase Auth's internal sign-in request body (zzahr): the provider's tokens and ids
// for a credential sign-in. Firebase Auth can't be reached here.
package com.google.android.gms.internal.firebase_auth_api

class zzahr(
    val idToken: String?,
    val accessToken: String?,
    val providerId: String?,
    val nonce: String?,
    val secret: String?,
    val authCode: String?,
    val pendingToken: String?,
    val sessionInfo: String?,
    val smsCode: String?,
)
