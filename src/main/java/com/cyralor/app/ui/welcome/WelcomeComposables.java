package com.cyralor.app.ui.welcome;

public abstract class WelcomeComposables {
    public static final v0.ComposableLambdaImpl lambda;

    static {
        WelcomeButtonContent welcomeButtonContent = WelcomeButtonContent.INSTANCE;
        lambda = new v0.ComposableLambdaImpl(1259717723, welcomeButtonContent, false);
    }
}
