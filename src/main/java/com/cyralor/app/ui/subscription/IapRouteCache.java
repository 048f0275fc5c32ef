/*
 * Holds one package-private static SubscriptionViewModel slot and a DEFAULT_VALUE constant of
 * zero.
 */
package com.cyralor.app.ui.subscription;

public final class IapRouteCache {
    static SubscriptionViewModel state;
    public static final int DEFAULT_VALUE = 0;
}
