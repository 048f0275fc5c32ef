/*
 * Holds one package-private static SignUpViewModel reference, null until assigned, and KEY 0.
 */
package com.cyralor.app.ui.auth.signup;

public final class SignupRouteHolder {

    static SignUpViewModel instance;

    public static final int KEY = 0;
}
