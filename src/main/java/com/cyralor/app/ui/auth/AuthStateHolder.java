/*
 * Holds one package-private static LoginViewModel reference, null until assigned, and KEY 0.
 */
package com.cyralor.app.ui.auth;

public final class AuthStateHolder {

    static LoginViewModel instance;

    public static final int KEY = 0;
}
