package com.cyralor.app.ui.welcome

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.billing.TrailRepository
import app.map.layers.SettingsRepository
import viewmodel.BaseViewModel

class WelcomeViewModel(
    val preferences: SettingsRepository,
    val repository: TrailRepository,
) : BaseViewModel() {

    private val _hasOfflineAreas = MutableLiveData<Boolean>()
    val hasOfflineAreas: MutableLiveData<Boolean> = _hasOfflineAreas

    /** Whether a user is signed in; the start routing (UpgradeCallbackRouter kind 8) reads it. */
    @JvmField
    val loggedIn = MutableLiveData<Boolean>()

    /** The start screen state WelcomeActivity routes on: ReadyScreen for a signed-in user, else AuthScreen. */
    val screen = MutableLiveData<WelcomeScreenBase>()

    init {
        viewModelScope.launch {
            // Stays unset until the lookup finishes, then true only when at least one offline area
            // exists.
            _hasOfflineAreas.value = repository.getOfflineAreas().isNotEmpty()
            val session = preferences.preferences
            session.prefs.edit { putBoolean("HAS_OFFLINE_AREAS", _hasOfflineAreas.value == true) }
            loggedIn.value = session.getCurrentUser() != null
            screen.value = if (loggedIn.value == true) ReadyScreen else AuthScreen
        }
    }
}
