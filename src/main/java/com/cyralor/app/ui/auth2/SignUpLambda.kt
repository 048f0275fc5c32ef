/*
 * Sends the sign-up: account fields come from the passed map, questionnaire answers from the view
 * model, and each reply goes to ViewModelFlowCollector.
 */
package com.cyralor.app.ui.auth2

import collectors.ViewModelFlowCollector
import java.security.SecureRandom
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class SignUpLambda(
    private val viewModel: OnboardingViewModel,
    private val answers: Map<String, String>
) {
    suspend operator fun invoke() {
        val displayName = answers["name"] ?: ""
        val email = answers["email"] ?: ""
        // With no password given, a 22-character one is drawn from 61 characters (A–Z, a–z, 1–9,
        // no 0) using SecureRandom.
        val password = answers["password"] ?: run {
            val chars = ('A'..'Z') + ('a'..'z') + ('1'..'9')
            val random = SecureRandom().asKotlinRandom()
            (1..22).map { chars.random(random) }.joinToString("")
        }
        val location = AnswerKey.location
        // A missing state_id becomes 0, and a non-numeric one makes toInt throw.
        val stateId = viewModel.answers["state_id"]?.toInt() ?: 0
        val driveTime = viewModel.answers["drive_time"] ?: ""
        val driveStyle = viewModel.answers["drive_style"] ?: ""
        val vehicle = viewModel.answers["vehicle_make"] ?: ""
        // Only the ID slot that matches socialType is filled, so any other or missing type sends
        // all three as null.
        viewModel.repo.signUp(
            displayName, email, password,
            stateId, driveTime, driveStyle, vehicle,
            if (answers["socialType"] == "facebook") answers["socialId"] else null,
            if (answers["socialType"] == "google") answers["socialId"] else null,
            if (answers["socialType"] == "apple") answers["socialId"] else null,
        )
            .flowOn(Dispatchers.IO)
            .collect(ViewModelFlowCollector(viewModel, 12))
    }
}
