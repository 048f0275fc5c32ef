/*
 * Holds one package-private static WelcomeHiltBase slot and a DEFAULT_VALUE constant of zero.
 */
package com.cyralor.app.ui.welcome;

public final class WelcomeStateCache {
    static WelcomeHiltBase state;
    public static final int DEFAULT_VALUE = 0;
}
