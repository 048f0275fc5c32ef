package com.cyralor.app.ui.profile

import profilestate.ProfileSection

// Marks the section as saving for as long as the save action runs.
suspend fun saveProfileCoroutine(
    viewModel: ProfileViewModel,
    section: ProfileSection,
    saveAction: suspend () -> Unit,
) {
    viewModel.actions.emit(viewModel.uiState.value.savingSections + section)
    try {
        saveAction()
    } finally {
        // This runs in finally so the section is removed even when the save throws. The set is
        // read again so that sections added by other saves in the meantime are kept.
        viewModel.actions.emit(viewModel.uiState.value.savingSections - section)
    }
}
