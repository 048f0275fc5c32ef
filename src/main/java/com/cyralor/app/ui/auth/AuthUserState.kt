package com.cyralor.app.ui.auth

/**
 * The sign-in screen's notice state (LoginViewModel.authState): nothing to show, or the dialog
 * AuthFragment shows when location permission or a premium subscription is needed.
 */
enum class AuthUserState {
    NONE,
    LocationPermissionRequired,
    PremiumRequired,
}

/** AuthFragment's name for the same states. */
typealias LoginNotice = AuthUserState
