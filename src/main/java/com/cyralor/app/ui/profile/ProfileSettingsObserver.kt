/*
 * Turns preference changes into a flow that sends a full snapshot of all preferences on each
 * change. Each collector registers its own listener, which awaitClose removes.
 * onSettingsObserverClosed runs once the producer job completes or is cancelled.
 */
package com.cyralor.app.ui.profile

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Emits whenever the settings preferences change, until the collector stops. */
internal fun ProfileViewModel.settingsChanges(): Flow<Map<String, *>> = callbackFlow {
    coroutineContext.job.invokeOnCompletion { onSettingsObserverClosed() }
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        trySend(settings.preferences.all)
    }
    settings.preferences.registerOnSharedPreferenceChangeListener(listener)
    awaitClose { settings.preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}
