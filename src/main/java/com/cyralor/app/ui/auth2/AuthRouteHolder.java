package com.cyralor.app.ui.auth2;

public final class AuthRouteHolder {

    /**
     * Static, so one instance is shared per class; null until assigned.
     */
    static OnboardingViewModel instance;

    public static final int KEY = 0;
}
