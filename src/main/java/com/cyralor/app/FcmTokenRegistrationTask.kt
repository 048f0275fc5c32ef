/*
 * Awaits a token from a component looked up through u7.g_2. It then builds an
 * AccountRegistrationJob from that token, the view model's repository, its device id and the app
 * version, and runs the job by collecting a one-shot flow. Any Exception, cancellation included,
 * is caught and handed to gg.c_2.a under the tag "Firebase", so run does not rethrow it.
 */
package com.cyralor.app

import android.content.Context
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.tasks.await
import app.billing.AccountRegistrationJob
import utils.AppUtils

internal class FcmTokenRegistrationTask(private val viewModel: MainViewModel, private val context: Context) {
    suspend fun run() {
        try {
            val installations = u7.g_2.d().b(h8.d_2::class.java) as h8.c_2
            val token = installations.d().await().a
            val repository = viewModel.repository
            val getFlow = AccountRegistrationJob(repository, token, repository.getDeviceId(), AppUtils.getAppVersion(context))
            // Collecting a flow made from the invoke reference calls the job once; collect()
            // discards the emitted result.
            val listenFlow = getFlow::invoke.asFlow()
            listenFlow.collect()
        } catch (e: Exception) {
            gg.c_2.a.n("Firebase")
            gg.c_2.a.j(e)
        }
    }
}
