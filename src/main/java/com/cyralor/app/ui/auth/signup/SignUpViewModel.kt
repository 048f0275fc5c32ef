package com.cyralor.app.ui.auth.signup

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.billing.TrailRepository
import app.common2.SubscriptionTracker
import javax.inject.Inject
import app.map.layers.SettingsRepository
import analytics.GetMeUseCase
import kotlinx.coroutines.flow.FlowCollector

/**
 * Form state bound through data binding. Submit starts enabled and loading false (the bound submit
 * button shows only while not loading). The email counts as valid and the password as invalid
 * until the form updates them.
 */
@HiltViewModel
class SignUpViewModel
@Inject
constructor(
    preferences: SettingsRepository,
    val repository: TrailRepository,
    getMe: GetMeUseCase,
    tracker: SubscriptionTracker
) : BaseViewModel() {

    val nameText: MutableLiveData<String> = MutableLiveData("")
    val isSubmitEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    val emailError: MutableLiveData<String> = MutableLiveData()
    val submitResult: MutableLiveData<String> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val isEmailValid: MutableLiveData<Boolean> = MutableLiveData(true)
    val isPasswordValid: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The sign-up outcome: the details to carry on with, or the address already being taken. */
    val events: MutableLiveData<SignupError> = MutableLiveData()

    /** Set once sign-up has moved on to the onboarding questions. */
    val navigation: MutableLiveData<SignupFinished> = MutableLiveData()

    /** Checks the entered address with the server; the reply arrives through events. */
    suspend fun submit() {
        submitSignUpCoroutine(this)
    }
}

/** Navigation mark: sign-up is done here and onboarding has taken over. */
object SignupFinished

/**
 * Kind 11 takes the answer to "is this address already registered?": a taken address gives the
 * existing-email error, a free one the entered details to carry on with. Loading ends either way.
 */
class ResultCollector(private val viewModel: SignUpViewModel, private val kind: Int) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.isLoading.value = false
        viewModel.events.value = if (value) {
            SignupErrorExistingEmail()
        } else {
            // The form keeps the address in submitResult and the password in emailError.
            SignUpInfo(
                viewModel.nameText.value.orEmpty(),
                viewModel.submitResult.value.orEmpty(),
                0,
                viewModel.emailError.value.orEmpty(),
            )
        }
    }
}
