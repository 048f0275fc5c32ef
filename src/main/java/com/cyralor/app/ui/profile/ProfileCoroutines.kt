package com.cyralor.app.ui.profile

import android.content.Context
import app.settings.ProfileState
import app.settings.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import profilestate.ProfileAction

/** The map settings as stored by the toggle rows (each false until set). */
private fun Map<String, *>.mapSettings() = Settings(
    metricUnits = this["PREFERENCE_METRIC"] == true,
    mapRotation = this["PREFERENCE_ROTATION"] == true,
    mapTilt = this["PREFERENCE_TILT"] == true,
    preferOffline = this["PREFERENCE_OFFLINE_DATA_FIRST"] == true,
)

/** Puts the stored map settings into the state, now and after every preference change (ProfileSettingsObserver). */
suspend fun FlowCollector<(ProfileState) -> ProfileState>.emitProfileMutations(viewModel: ProfileViewModel) {
    val settings = viewModel.settingsChanges().onStart { emit(viewModel.settings.preferences.all) }
    emitAll(settings.map { all -> { state: ProfileState -> state.copy(local = all.mapSettings()) } })
}

suspend fun sendNotificationCoroutine(action: ProfileAction.SendNotification, viewModel: ProfileViewModel) {
    viewModel.sendNotificationFlow(action.message)
}

/** Tells the user that no app can send the support email (the first commit's NoEmailClientEffect). */
suspend fun emailErrorCoroutine(viewModel: ProfileViewModel) {
    viewModel.showNoEmailClientError()
}

/** Opens the web subscription's management page. */
suspend fun manageWebSubscriptionCoroutine(context: Context, viewModel: ProfileViewModel) {
    ProfileLinkOpener(context, viewModel).open()
}

/**
 * The Gaia GPS log-out (the "Unlink Gaia" row's ProfileAction.LogOut): the stored authorization is
 * forgotten, then UnlinkGaiaGpsEffect marks the account unlinked and says so.
 */
suspend fun logOutCoroutine(viewModel: ProfileViewModel) {
    viewModel.gaiaOAuth.store.clear()
    viewModel.unlinkGaiaGps()
}

/** Deletes the map's offline regions and the data stored for offline use, then says so (DeleteOfflineDataEffect). */
suspend fun clearCacheCoroutine(context: Context, viewModel: ProfileViewModel) {
    viewModel.deleteOfflineData(context)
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
