/*
 * Requests a password reset for the email and emits true only when the response status is
 * successful.
 */
package app.billing

import kotlinx.coroutines.flow.FlowCollector

class EmailValidationJob(
    private val repository: TrailRepository,
    private val email: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean?>) =
        collector.emit(repository.apiService.resetPassword(mapOf("email" to email)).isSuccessful)
}
