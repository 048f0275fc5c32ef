// Stands in for reCAPTCHA Enterprise's RecaptchaAction (com.google.android.recaptcha, not served):
// the named action a reCAPTCHA token is asked for.
package com.google.android.recaptcha

class RecaptchaAction(val action: String) {
    override fun toString(): String = action
}
