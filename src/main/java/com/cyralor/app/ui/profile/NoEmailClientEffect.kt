/*
 * Posts a "No email client found" error message through messageSender on the view-model scope.
 */
package com.cyralor.app.ui.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import messages.ErrorMessage

internal fun ProfileViewModel.showNoEmailClientError() {
    viewModelScope.launch {
        messageSender.send(ErrorMessage("No email client found"))
    }
}
