package com.cyralor.app.ui.auth2

/**
 * The onboarding questions, each with the key its answer is stored under in
 * OnboardingViewModel.answers and read back by SignUpLambda.
 */
enum class AnswerKey(val key: String) {
    driveTime("drive_time"),
    vehicleMake("vehicle_make"),
    driveStyle("drive_style"),
    location("state_id"),
}
