// Stands in for Firebase Auth's credential types (AuthCredential and the Google, Facebook, Twitter,
// GitHub, Play Games and phone credentials) under the renamer's names. Firebase Auth can't be reached here.
package app.auth

import com.google.android.gms.internal.firebase_auth_api.zzahr

abstract class ExtraCredential(val provider: String)

class GoogleCredential(val idToken: String?, val accessToken: String?) : ExtraCredential("google.com")

class FacebookCredential(val accessToken: String) : ExtraCredential("facebook.com")

class TwitterCredential(val token: String, val secret: String) : ExtraCredential("twitter.com")

class GithubCredential(val token: String) : ExtraCredential("github.com")

class PlayGamesCredential(val serverAuthCode: String) : ExtraCredential("playgames.google.com")

class PhoneCredential(
    val token: String?,
    val phoneNumber: String?,
    val providerId: String?,
    val secret: String?,
    val sessionInfo: String?,
    val smsCode: String?,
    val raw: zzahr? = null,
) : ExtraCredential("phone")
