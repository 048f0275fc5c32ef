package collectors

import app.model2.TokenV2Response
import com.cyralor.app.ui.auth2.FetchMeLambda
import com.cyralor.app.ui.auth2.OnboardingViewModel
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

/**
 * Hands a flow's values to a view model; the kind says which view model and what is done.
 *
 * Kind 12 takes onboarding's sign-up reply (TrailRepository.signUp): the tokens are stored and the
 * user fetched, FetchMeLambda then ends loading and moves on. A refused sign-up (null) only ends
 * loading.
 */
class ViewModelFlowCollector(private val viewModel: Any, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            12 -> loginWithSession(value as TokenV2Response?)
        }
    }

    /** Kind 12's body (its resume frame is ui/auth2's AuthRepositoryContinuation). */
    suspend fun loginWithSession(tokens: TokenV2Response?) {
        val viewModel = viewModel as OnboardingViewModel
        if (tokens == null) {
            AppLog.logger.error("Sign-up was refused")
            viewModel.loading.value = false
            return
        }
        viewModel.preferences.accessToken.write(tokens.accessToken)
        viewModel.preferences.refreshToken.write(tokens.refreshToken)
        FetchMeLambda(viewModel)()
    }
}
