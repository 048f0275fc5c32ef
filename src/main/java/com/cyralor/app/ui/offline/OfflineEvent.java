package com.cyralor.app.ui.offline;

/**
 * An injector interface of the fragment component (HostCallbacks implements it).
 * Fills OfflineAreasFragment's injected fields.
 */
public interface OfflineEvent {
   void injectOfflineAreasFragment(OfflineAreasFragment offlineAreasFragment);
}
