package app.billing

import app.model2.SocialPayload
import kotlinx.coroutines.flow.FlowCollector

class EmailCheckJob(
    private val repository: TrailRepository,
    private val email: String,
) {

    /**
     * Emits the googleLogin response for this email, which may be null.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<LoginResult>?>) =
        collector.emit(repository.apiService.googleLogin(SocialPayload(email)))
}
