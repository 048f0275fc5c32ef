/*
 * Empty marker interface in the subscription UI package that declares no methods.
 */
package com.cyralor.app.ui.subscription;

public interface SubscriptionMarker {
}
