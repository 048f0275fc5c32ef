/*
 * Deletes the user's account, resets the session store, then sends a LogOut event for the same
 * activity to onEvent.
 */
package com.cyralor.app.ui.profile

import androidx.lifecycle.viewModelScope
import app.settings.DeleteAccount
import events.LogOut
import kotlinx.coroutines.launch

internal fun ProfileViewModel.deleteAccount(event: DeleteAccount) {
    viewModelScope.launch {
        userRepository.deleteAccount()
        sessionStore.reset()
        onEvent(LogOut(event.activity))
    }
}
