// Stands in for Firebase Auth's FirebaseAuth (not served; Firebase can't be reached here) with the
// members app/common/EventUtils.kt reads: j = its reCAPTCHA helper (RecaptchaHelper: a = lock,
// c = the reCAPTCHA config, z(email, forceRefresh, action) = a reCAPTCHA token). No reCAPTCHA service
// runs here: no config is fetched and asking for a token fails.
package com.google.firebase.auth

import com.google.android.gms.internal.firebase_auth_api.zzagm
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction

class FirebaseAuth {
    @JvmField
    var j: RecaptchaHelper? = RecaptchaHelper()
}

class RecaptchaHelper {
    @JvmField
    val a: Any = Any()

    @JvmField
    var c: zzagm? = null

    fun z(email: String?, forceRefresh: Boolean, action: RecaptchaAction?): Task<Any?> =
        Tasks.forException(IllegalStateException("reCAPTCHA unavailable: no token for " + action))
}
