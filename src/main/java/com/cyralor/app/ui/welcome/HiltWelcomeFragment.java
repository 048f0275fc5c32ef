package com.cyralor.app.ui.welcome;

import di.EntryPointFragment;

/** WelcomeFragment's Hilt base (what Hilt generates for an @AndroidEntryPoint fragment). */
public abstract class HiltWelcomeFragment extends EntryPointFragment {
   @Override
   protected final void inject(Object component) {
      ((WelcomeAction) component).injectWelcomeFragment((WelcomeFragment) this);
   }
}
