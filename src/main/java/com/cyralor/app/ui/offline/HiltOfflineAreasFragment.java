package com.cyralor.app.ui.offline;

import di.EntryPointFragment;

/** OfflineAreasFragment's Hilt base (what Hilt generates for an @AndroidEntryPoint fragment). */
public abstract class HiltOfflineAreasFragment extends EntryPointFragment {
   @Override
   protected final void inject(Object component) {
      ((OfflineEvent) component).injectOfflineAreasFragment((OfflineAreasFragment) this);
   }
}
