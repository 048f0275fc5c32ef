// Stands in for the minified name `com.google.firebase.messaging.s_2` as app/common/EventUtils.kt
// calls it with four arguments (a Firebase Auth continuation, not the NavDeepLinkBuilder of s_2.kt):
// after a call made with a reCAPTCHA token, a failure over a stale token or config asks for a fresh
// token (force refresh) and runs the call again through [next]; any other result is passed on.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.RecaptchaHelper

fun s_2(
    email: String?,
    helper: RecaptchaHelper,
    action: RecaptchaAction?,
    next: Continuation<Any?, Task<Any?>>,
): Continuation<Any?, Task<Any?>> = Continuation { task ->
    val message = task.exception?.message
    if (task.isSuccessful || message == null ||
        !(message.contains("INVALID_RECAPTCHA_TOKEN") || message.contains("RECAPTCHA_NOT_ENABLED"))
    ) {
        task
    } else {
        helper.z(email, true, action).continueWithTask(next)
    }
}
