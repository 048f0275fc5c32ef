// The continuations app/common/EventUtils.kt chains around a Firebase Auth call with reCAPTCHA
// protection (Firebase Auth's own wrapper, not served): SignInFallback (kind 0) runs after the call
// made without a token and, when the backend asked for a reCAPTCHA token, gets one and runs the call
// again through [continuation]; any other result is passed on.
package requests

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth

class SignInFallback(private val kind: Int) : Continuation<Any?, Task<Any?>> {
    var action: RecaptchaAction? = null
    var auth: FirebaseAuth? = null
    var email: String? = null
    var continuation: Continuation<Any?, Task<Any?>>? = null

    override fun then(task: Task<Any?>): Task<Any?> {
        if (task.isSuccessful) return task
        val message = task.exception?.message ?: return task
        if (!message.contains("MISSING_RECAPTCHA_TOKEN")) return task
        val helper = synchronized(auth!!) { auth!!.j } ?: return task
        return helper.z(email, false, action).continueWithTask(continuation!!)
    }
}
