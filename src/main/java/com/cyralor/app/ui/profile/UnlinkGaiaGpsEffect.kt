/*
 * Emits false on authState, then posts an info message saying the account was unlinked.
 */
package com.cyralor.app.ui.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import messages.InfoMessage

internal fun ProfileViewModel.unlinkGaiaGps() {
    viewModelScope.launch {
        authState.emit(false)
        messageSender.send(InfoMessage("Gaia GPS account unlinked"))
    }
}
