package com.cyralor.app.ui.auth2

import app.common2.SubscriptionTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.billing.TrailRepository
import app.map.layers.SettingsRepository
import analytics.GetMeUseCase
import kotlinx.coroutines.launch

class OnboardingViewModel(
    val preferences: SettingsRepository,
    val repo: TrailRepository,
    val getMe: GetMeUseCase,
    tracker: SubscriptionTracker,
) : BaseViewModel() {

    val answers = HashMap<String, String>()
    val loading = MutableLiveData(false)

    /** The answers picked (for the fragment's panels) and the end of sign-up. */
    val events = MutableLiveData<AuthBaseState>()


    /**
     * Stores the answer under its key and then emits the matching selection event. Answers for any
     * other key are stored without an event.
     */
    fun putAnswer(answerName: AnswerKey, answer: String) {
        answers[answerName.key] = answer
        when (answerName.key) {
            "vehicle_make" -> events.value = VehicleAnswerSelected(answer)
            "drive_time" -> events.value = YearAnswerSelected(answer)
            "drive_style" -> events.value = StyleAnswerSelected(answer)
            "state_id" -> events.value = LocationAnswerSelected(answer)
        }
    }

    /**
     * Sends the sign-up with the picked answers and the account details the earlier screen passed
     * on; loading shows until the reply is handled.
     */
    fun completeSignup(socialData: HashMap<String, String>?) {
        loading.value = true
        viewModelScope.launch { SignUpLambda(this@OnboardingViewModel, socialData ?: HashMap())() }
    }
}
