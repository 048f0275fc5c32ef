package com.cyralor.app.gaiagps

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.auth2.AuthCallbacks
import app.auth2.AuthStateManager
import app.auth2.AuthStep
import app.dispatch.TaggedHelper
import com.cyralor.app.MainActivity
import com.cyralor.app.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import launch.ActivityTarget
import logging.AppLog
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.RegistrationRequest
import net.openid.appauth.ResponseTypeValues
import tabs.TabIntent

/**
 * Links a Gaia GPS account (AppAuth), one AuthStep at a time: the discovery document, dynamic client
 * registration (AuthCallbacks takes both results), then the authorization page, whose result returns
 * with request code 100. Written from its callers (AuthStep, AuthCallbacks, MapEventHandler kind 2).
 * The authorization's result is stored; a granted code is then exchanged for the token, whose result
 * TaggedHelper.handleAuthResult applies (back to the app once authorized, else a toast).
 */
class GaiaAuthenticationActivity : Activity() {

    lateinit var authStateManager: AuthStateManager

    /** Client registration runs here, off the UI thread (AuthStep 4). */
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    lateinit var authService: GaiaOAuthService

    @JvmField
    val authRequestRef = AtomicReference<AuthorizationRequest>()

    @JvmField
    val tabIntentRef = AtomicReference<TabIntent>()

    /** The client id registration gave. */
    @JvmField
    val clientIdRef = AtomicReference<String>()

    private lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        status = TextView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(ProgressBar(this@GaiaAuthenticationActivity).apply { id = R.id.progress })
            addView(status)
        })
        authStateManager = AuthStateManager.getInstance(this)
        authService = GaiaOAuthService()
        AuthStep(this, 1).run()
        authService.fetchConfiguration(AuthCallbacks(this)::onDiscoveryResult)
    }

    fun setStatus(text: String) {
        status.text = text
    }

    /** Registers this app as a client of the configuration discovery gave. */
    fun registerClient() {
        runOnUiThread(AuthStep(this, 3))
        val request = RegistrationRequest.Builder(
            authStateManager.getState().authorizationServiceConfiguration!!, listOf(REDIRECT_URI)
        ).build()
        authService.performRegistrationRequest(request, AuthCallbacks(this)::onRegistrationResult)
    }

    /** Builds the authorization request for the registered client and opens its page (AuthStep 0). */
    fun proceedToAuthorization() {
        val request = AuthorizationRequest.Builder(
            authStateManager.getState().authorizationServiceConfiguration!!, clientIdRef.get(), ResponseTypeValues.CODE, REDIRECT_URI
        ).build()
        authRequestRef.set(request)
        tabIntentRef.set(TabIntent(Intent(Intent.ACTION_VIEW)))
        runOnUiThread(AuthStep(this, 0))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && data != null) {
            val response = AuthorizationResponse.fromIntent(data)
            val ex = AuthorizationException.fromIntent(data)
            if (response != null || ex != null) {
                val state = authStateManager.getState()
                state.update(response, ex)
                authStateManager.saveState(state)
            }
            AppLog.logger.info("Gaia authorization " + if (response != null) "completed" else "failed: $ex")
            if (response != null) {
                val next = Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                authService.performTokenRequest(
                    response.createTokenExchangeRequest(),
                    TaggedHelper(1, ActivityTarget(this, next), this)::handleAuthResult
                )
                return
            }
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
    }

    companion object {
        /** Read, and not used, before each step of the compiled callers. */
        @JvmField
        val ID = 100

        /** The app's OAuth redirect; the first commit names none. */
        val REDIRECT_URI: Uri = Uri.parse("com.cyralor.app:/oauth2redirect")
    }
}
