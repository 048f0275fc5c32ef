/*
 * Forwards every shared-preference change to the owning MapFragment's onPreferencesChanged,
 * ignoring which preferences object or key changed.
 */
package com.cyralor.app.ui.map;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MapFragment owner;

    public PreferenceChangeListener(MapFragment actionRunner) {
        this.owner = actionRunner;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Every key triggers this call, including keys the map never reads.
        this.owner.onPreferencesChanged();
    }
}
