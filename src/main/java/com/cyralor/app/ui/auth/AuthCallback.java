package com.cyralor.app.ui.auth;

/**
 * The auth host's screen switches: leave for the main screen, or show the sign-up form or the
 * sign-up-or-login chooser.
 */
public interface AuthCallback {
    void navigateToMain();

    void showSignUp();

    void showSignUpOrLogin();
}
