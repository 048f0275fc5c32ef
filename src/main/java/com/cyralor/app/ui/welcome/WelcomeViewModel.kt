package com.cyralor.app.ui.welcome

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

    init {
        viewModelScope.launch {
            // Stays unset until the lookup finishes, then true only when at least one offline area
            // exists.
            _hasOfflineAreas.value = repository.getOfflineAreas().isNotEmpty()
        }
    }
}
