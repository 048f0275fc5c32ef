package com.cyralor.app.ui.auth

/**
 * A notice the login screen shows once sign-in is through: none, or a dialog that the account
 * needs a premium subscription or that location permission is needed.
 */
enum class LoginNotice {
    NONE,
    PremiumRequired,
    LocationPermissionRequired,
}
