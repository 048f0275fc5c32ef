/*
 * Holds seven ComposableLambdaImpl constants that are built once when the class is initialized.
 * Each one pairs a fixed key with a content object: six come from SubscriptionSingletons fields
 * and one, lambda6, comes from IconContent.INSTANCE. Because the fields are static and final,
 * every read returns the same instance.
 */
package com.cyralor.app.ui.subscription;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SubscriptionComposables {
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;
    public static final ComposableLambdaImpl lambda4;
    public static final ComposableLambdaImpl lambda5;
    public static final ComposableLambdaImpl lambda6;
    public static final ComposableLambdaImpl lambda7;

    static {
        // The false argument marks each lambda as untracked, and every key differs, so each
        // wrapper has its own group identity.
        SubscriptionSingletons subscriptionSingletons = SubscriptionSingletons.overlayLambda;
        lambda1 = new ComposableLambdaImpl(-1000686779, false, subscriptionSingletons);
        SubscriptionSingletons subscriptionSingletons2 = SubscriptionSingletons.textButtonLambdaA;
        lambda2 = new ComposableLambdaImpl(-924893760, false, subscriptionSingletons2);
        SubscriptionSingletons subscriptionSingletons3 = SubscriptionSingletons.textButtonLambdaB;
        lambda3 = new ComposableLambdaImpl(-569008553, false, subscriptionSingletons3);
        SubscriptionSingletons subscriptionSingletons4 = SubscriptionSingletons.buttonLambdaA;
        lambda4 = new ComposableLambdaImpl(2030750870, false, subscriptionSingletons4);
        SubscriptionSingletons subscriptionSingletons5 = SubscriptionSingletons.buttonLambdaB;
        lambda5 = new ComposableLambdaImpl(66701997, false, subscriptionSingletons5);
        // lambda6 renders the close icon by way of IconContent.
        IconContent iconContent = IconContent.INSTANCE;
        lambda6 = new ComposableLambdaImpl(-2085614994, false, iconContent);
        SubscriptionSingletons subscriptionSingletons6 = SubscriptionSingletons.buttonLambdaC;
        lambda7 = new ComposableLambdaImpl(1662726140, false, subscriptionSingletons6);
    }
}
