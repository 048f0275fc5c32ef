// Stands in for reCAPTCHA Enterprise's Recaptcha entry point and tasks client (not served): the client
// can't be had here, so its task fails.
package com.google.android.recaptcha

import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

interface RecaptchaTasksClient

object Recaptcha {
    @JvmStatic
    fun getTasksClient(application: Application, siteKey: String): Task<RecaptchaTasksClient> =
        Tasks.forException(UnsupportedOperationException("reCAPTCHA is not available"))
}
