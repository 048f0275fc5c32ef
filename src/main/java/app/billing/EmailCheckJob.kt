/*
 * Sends the email to the googleLogin endpoint and emits the raw Retrofit response to a flow
 * collector. Exceptions from the call are not caught and reach the flow.
 */
package app.billing

import app.model2.SocialPayload
import app.model2.SocialResponse
import retrofit2.Response
import kotlinx.coroutines.flow.FlowCollector

class EmailCheckJob(
    private val repository: TrailRepository,
    private val email: String,
) {

    /**
     * Emits the googleLogin response for this email.
     */
    suspend operator fun invoke(collector: FlowCollector<Response<SocialResponse>>) =
        collector.emit(repository.apiService.googleLogin(SocialPayload(email)))
}
