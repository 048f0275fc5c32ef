// Stands in for the Gaia GPS OAuth service the account link talks to through AppAuth (discovery,
// dynamic client registration, the sign-in page): a sign-in service that can't be had here. Discovery
// and registration answer AppAuth's network error at once, as an unreachable service does; the
// sign-in page's intent is the request's URI in a browser tab.
package com.cyralor.app.gaiagps

import android.content.Intent
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.RegistrationRequest
import tabs.TabIntent

class GaiaOAuthService {
    fun fetchConfiguration(callback: AuthorizationServiceConfiguration.RetrieveConfigurationCallback) =
        callback.onFetchConfigurationCompleted(null, AuthorizationException.GeneralErrors.NETWORK_ERROR)

    fun performRegistrationRequest(request: RegistrationRequest, callback: AuthorizationService.RegistrationResponseCallback) =
        callback.onRegistrationRequestCompleted(null, AuthorizationException.GeneralErrors.NETWORK_ERROR)

    fun createAuthIntent(request: AuthorizationRequest, tab: TabIntent): Intent = Intent(tab.intent).setData(request.toUri())
}
