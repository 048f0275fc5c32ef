package com.cyralor.app.ui.profile

import app.notifications.ChannelCollector
import kotlinx.coroutines.flow.MutableStateFlow
import messages.Message

/** The snackbar messages' sender, under the name the profile's effects use (sendNotificationFlow). */
val ProfileViewModel.messageSender: ChannelCollector
    get() = sendNotificationFlow

/** Whether a Gaia GPS account is linked, under the name the profile's effects use (signedIn). */
val ProfileViewModel.authState: MutableStateFlow<Boolean>
    get() = signedIn

/** Hands the message on to the notification channel, as invoke does. */
suspend fun ChannelCollector.send(message: Message) = invoke(message)

/** The stored settings the settings observer watches: the session store, where the map toggles are kept. */
val ProfileViewModel.settings: app.map.layers.SecureSessionStore
    get() = preferences

/** The session store's preferences, under the settings observer's name for them. */
val app.map.layers.SecureSessionStore.preferences: android.content.SharedPreferences
    get() = prefs

/** The settings observer ended (its collector stopped). */
fun ProfileViewModel.onSettingsObserverClosed() {
    logging.AppLog.logger.debug("Profile settings observer closed")
}

/** Deletes the trails, routes, waypoints and area records stored for offline use (the repository's cache). */
suspend fun app.billing.TrailRepository.clearOfflineData() = clearCache()
