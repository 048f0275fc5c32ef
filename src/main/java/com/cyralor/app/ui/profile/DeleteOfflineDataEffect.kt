/*
 * Runs offline-data deletion on the view-model scope: calls b(null) on the OfflineManager
 * instance, clears the repository's offline data, then posts an info message.
 */
package com.cyralor.app.ui.profile

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.mapbox.mapboxsdk.offline.OfflineManager
import kotlinx.coroutines.launch
import messages.InfoMessage

internal fun ProfileViewModel.deleteOfflineData(context: Context) {
    viewModelScope.launch {
        OfflineManager.getInstance(context).b(null)
        userRepository.clearOfflineData()
        messageSender.send(InfoMessage("Offline data deleted"))
    }
}
