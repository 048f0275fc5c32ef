package com.cyralor.app.ui.map;

import di.EntryPointFragment;

/** MapFragment's Hilt base (what Hilt generates for an @AndroidEntryPoint fragment). */
public abstract class HiltMapFragment extends EntryPointFragment {
   @Override
   protected final void inject(Object component) {
      ((EditProfileHost) component).injectMapFragment((MapFragment) this);
   }
}
