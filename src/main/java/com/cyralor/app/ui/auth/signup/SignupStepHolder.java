/*
 * Holds one package-private static SignUpFormViewModel reference, null until assigned, and KEY 0.
 */
package com.cyralor.app.ui.auth.signup;

public final class SignupStepHolder {

    static SignUpFormViewModel instance;

    public static final int KEY = 0;
}
