/*
 * Keeps a package-private static WelcomeViewModel slot alongside a DEFAULT_VALUE constant equal to
 * zero.
 */
package com.cyralor.app.ui.welcome;

public final class WelcomeRouteHolder {
    static WelcomeViewModel route;
    public static final int DEFAULT_VALUE = 0;
}
