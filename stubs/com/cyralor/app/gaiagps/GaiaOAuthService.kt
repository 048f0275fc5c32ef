// Stands in for the Gaia GPS OAuth service the account link talks to through AppAuth (discovery, dynamic client
// registration, the sign-in page, the code exchange): a sign-in service that can't be had here. It answers as the
// service does, at once: discovery gives the service's endpoints, registration a client id, the code exchange an
// access token (Bearer, an hour) with a refresh token for any authorization code; the sign-in page's intent is the
// request's URI in a browser tab, whose redirect (AppAuth's authorization response) comes back to the caller.
package com.cyralor.app.gaiagps

import android.content.Intent
import android.net.Uri
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.RegistrationRequest
import net.openid.appauth.RegistrationResponse
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import tabs.TabIntent

class GaiaOAuthService {
    fun fetchConfiguration(callback: AuthorizationServiceConfiguration.RetrieveConfigurationCallback) =
        callback.onFetchConfigurationCompleted(
            AuthorizationServiceConfiguration(
                Uri.parse("$BASE/oauth/authorize"), Uri.parse("$BASE/oauth/token"), Uri.parse("$BASE/oauth/register")
            ),
            null
        )

    fun performRegistrationRequest(request: RegistrationRequest, callback: AuthorizationService.RegistrationResponseCallback) =
        callback.onRegistrationRequestCompleted(RegistrationResponse.Builder(request).setClientId(CLIENT_ID).build(), null)

    fun createAuthIntent(request: AuthorizationRequest, tab: TabIntent): Intent = Intent(tab.intent).setData(request.toUri())

    fun performTokenRequest(request: TokenRequest, callback: AuthorizationService.TokenResponseCallback) {
        val code = request.authorizationCode
        callback.onTokenRequestCompleted(
            TokenResponse.Builder(request)
                .setTokenType(TokenResponse.TOKEN_TYPE_BEARER)
                .setAccessToken("gaia-access-$code")
                .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000)
                .setRefreshToken("gaia-refresh-$code")
                .build(),
            null
        )
    }

    companion object {
        private const val BASE = "https://gaia.example"
        private const val CLIENT_ID = "cyralor-gaia-client"
    }
}
