/*
 * Builds one shared composable wrapper around WelcomeButtonContent.INSTANCE when the class is
 * initialized.
 */
package com.cyralor.app.ui.welcome;

public abstract class WelcomeComposables {
    public static final v0.a_2 lambda;

    static {
        WelcomeButtonContent welcomeButtonContent = WelcomeButtonContent.INSTANCE;
        lambda = new v0.a_2(1259717723, welcomeButtonContent, false);
    }
}
