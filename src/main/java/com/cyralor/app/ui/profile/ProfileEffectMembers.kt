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
