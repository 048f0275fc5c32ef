package com.cyralor.app.ui.welcome;

public abstract class WelcomeComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda;

    static {
        WelcomeButtonContent welcomeButtonContent = WelcomeButtonContent.INSTANCE;
        lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1259717723, welcomeButtonContent, false);
    }
}
