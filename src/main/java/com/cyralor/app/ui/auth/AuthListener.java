package com.cyralor.app.ui.auth;

/**
 * AuthActivity's injector: the activity component implements it, and AuthActivity calls it once a
 * context is available.
 */
public interface AuthListener {
    void injectAuthActivity(AuthActivity activity);
}
