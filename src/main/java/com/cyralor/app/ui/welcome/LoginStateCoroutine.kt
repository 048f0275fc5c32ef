/*
 * Brings the stored auth token up to date, then loads settings and sets the view model's
 * loginState to Empty or Loaded.
 */
package com.cyralor.app.ui.welcome

import auth.token.AuthTokenStore
import results.getSuccessValue

suspend fun loginState(viewModel: WelcomeViewModel) {
    val apiProvider = viewModel.preferences.apiProvider
    val tokens = AuthTokenStore(apiProvider.client, apiProvider.json)
    val storedJwt = viewModel.preferences.sharedPreferences.getString("REFRESH_V2_TOKEN", null)
    // With nothing stored under REFRESH_V2_TOKEN the store refreshes; otherwise it verifies the
    // stored value.
    if (storedJwt == null) tokens.refreshToken() else tokens.verifyStoredJwt(storedJwt)

    val meResponse = viewModel.preferences.settingsApi.getSettings().getSuccessValue()
    viewModel.loginState.value = if (meResponse.isNullOrEmpty()) Empty else Loaded
}
