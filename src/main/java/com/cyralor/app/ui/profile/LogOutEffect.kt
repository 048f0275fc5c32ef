/*
 * Signs the user out and restarts at the auth screen. It fetches the device id and runs the
 * repository logout, then resets the purchases, Klaviyo and analytics state. Finally it clears
 * local data and the session and launches AuthActivity in a fresh task.
 */
package com.cyralor.app.ui.profile

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import com.klaviyo.analytics.Klaviyo
import com.revenuecat.purchases.Purchases
import com.cyralor.app.ui.auth.AuthActivity
import events.LogOut
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal fun ProfileViewModel.logOut(event: LogOut) {
    viewModelScope.launch {
        val activity = event.activity
        val deviceId = userRepository.getDeviceId()
        // A failed server-side logout must not keep the user signed in locally.
        runCatching {
            userRepository.logOut(deviceId).collect()
        }
        Purchases.sharedInstance.logOut()
        Klaviyo.resetProfile()
        analytics.tracker.reset()
        localData.clear()
        sessionStore.signOut()
        val intent = Intent(activity, AuthActivity::class.java)
        // Clearing the task removes the signed-in screens from the back stack, so Back cannot
        // return to them.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    }
}
