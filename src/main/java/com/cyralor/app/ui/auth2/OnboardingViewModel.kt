package com.cyralor.app.ui.auth2

import app.common2.SubscriptionTracker
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.billing.TrailRepository
import app.map.layers.SettingsRepository
import analytics.GetMeUseCase

class OnboardingViewModel(
    val preferences: SettingsRepository,
    val repo: TrailRepository,
    val getMe: GetMeUseCase,
    tracker: SubscriptionTracker,
) : BaseViewModel() {

    val answers = HashMap<String, String>()
    val loading = MutableLiveData(false)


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
}
