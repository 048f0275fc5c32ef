/*
 * Holds one package-private static SignUpHiltViewModel reference, null until assigned, and KEY 0.
 */
package com.cyralor.app.ui.auth.signup;

public final class SignupFlowHolder {

    static SignUpHiltViewModel instance;

    public static final int KEY = 0;
}
