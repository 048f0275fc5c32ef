package com.cyralor.app.ui.auth;

import java.util.HashMap;

/**
 * The auth host's screen switches: leave for the main screen, show the sign-up form, the
 * sign-up-or-login chooser, the login form or the onboarding questions, or finish onboarding.
 */
public interface AuthCallback {
    void navigateToMain();

    void showSignUp();

    void showSignUpOrLogin();

    void showLogin();

    void showOnboardingWithSocialData(HashMap<String, String> socialData);

    void completeOnboarding();
}
