package com.cyralor.app.ui.auth2;

public final class AuthStepHolder {

    /**
     * Static, so one instance is shared per class; null until assigned.
     */
    static AuthViewModel instance;

    public static final int KEY = 0;
}
