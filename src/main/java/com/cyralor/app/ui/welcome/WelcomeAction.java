package com.cyralor.app.ui.welcome;

/**
 * Injector interface of the fragment component (HostCallbacks implements it): fills
 * WelcomeFragment's injected fields.
 */
public interface WelcomeAction {
   void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
