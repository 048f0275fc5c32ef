package com.cyralor.app.ui.map;

/**
 * An injector interface of the fragment component (HostCallbacks implements it).
 * Fills MapFragment's injected fields.
 */
public interface EditProfileHost {
   void injectMapFragment(MapFragment mapFragment);
}
