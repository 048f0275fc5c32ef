package com.cyralor.app.ui.auth.signup

/** Represents the details required for the signup flow. */
data class SignUpInfo(
    val name: String,
    val email: String,
    val stateId: Int,
    val password: String
) : SignupError()
