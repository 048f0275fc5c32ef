package com.cyralor.app.ui.profile

import android.content.Context
import android.content.SharedPreferences
import app.settings.ProfileState
import app.settings.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import messages.ErrorMessage
import messages.InfoMessage
import profilestate.ProfileAction

/** The map settings as stored by the toggle rows (each false until set). */
private fun SharedPreferences.mapSettings() = Settings(
    metricUnits = getBoolean("PREFERENCE_METRIC", false),
    mapRotation = getBoolean("PREFERENCE_ROTATION", false),
    mapTilt = getBoolean("PREFERENCE_TILT", false),
    preferOffline = getBoolean("PREFERENCE_OFFLINE_DATA_FIRST", false),
)

/** Puts the stored map settings into the state, now and after every preference change. */
suspend fun FlowCollector<(ProfileState) -> ProfileState>.emitProfileMutations(viewModel: ProfileViewModel) {
    val preferences = viewModel.preferences.sharedPreferences
    val settings = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, _ -> trySend(prefs.mapSettings()) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(preferences.mapSettings())
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    emitAll(settings.map { local -> { state: ProfileState -> state.copy(local = local) } })
}

suspend fun sendNotificationCoroutine(action: ProfileAction.SendNotification, viewModel: ProfileViewModel) {
    viewModel.sendNotificationFlow(action.message)
}

/** Tells the user that no app can send the support email. */
suspend fun emailErrorCoroutine(viewModel: ProfileViewModel) {
    viewModel.sendNotificationFlow(ErrorMessage("No email client found"))
}

/** Opens the web subscription's management page. */
suspend fun manageWebSubscriptionCoroutine(context: Context, viewModel: ProfileViewModel) {
    ProfileLinkOpener(context, viewModel).open()
}

/** Signs out here: the tokens, the stored preferences and the session are cleared. */
suspend fun logOutCoroutine(viewModel: ProfileViewModel) {
    viewModel.prefsCompat.clearCache()
}

/** Deletes the trails, routes, waypoints and areas stored for offline use, then says so ([context] is the screen's). */
suspend fun clearCacheCoroutine(context: Context, viewModel: ProfileViewModel) {
    viewModel.repository.clearCache()
    viewModel.sendNotificationFlow(InfoMessage("Offline data deleted"))
}

/**
 * Sends the given profile fields (PATCH api/v2/users/me/), then applies them to the stored user;
 * each field not given keeps the user's value (TrailDetailsSaver).
 */
suspend fun updateProfileCoroutine(
    viewModel: ProfileViewModel,
    fields: Map<String, Any>,
    action: ProfileAction.Update.Profile,
) {
    // The update is the profile form's (app.settings.User); TrailDetailsSaver sends and applies it.
    TrailDetailsSaver(viewModel, fields, action as app.settings.User).save()
}

/** Starts the sync over. */
suspend fun resetSyncCoroutine(action: ProfileAction.ResetSync, viewModel: ProfileViewModel) {
    viewModel.resetSyncFlow()
}
