/*
 * Receives the asynchronous results of service discovery and dynamic client registration and moves
 * the authentication activity to its next step. A discovered configuration starts a fresh
 * AuthState, which is saved before step 4 goes to the activity's executor, so the registration
 * step can read that state back from the manager. Registration updates the same stored state,
 * records the returned client id, then continues to authorization. On a failure the callback logs
 * it and changes the progress view, and no later step is queued.
 */
package app.auth2;

import com.cyralor.app.R;
import com.cyralor.app.gaiagps.GaiaAuthenticationActivity;

import logging.AppLog;
import logging.Logger2;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthState;
import net.openid.appauth.RegistrationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;

public final class AuthCallbacks {
    public final GaiaAuthenticationActivity activity;

    public AuthCallbacks(GaiaAuthenticationActivity activity) {
        this.activity = activity;
    }

    public void onDiscoveryResult(AuthorizationServiceConfiguration serviceConfig, AuthorizationException ex) {
        final int i = GaiaAuthenticationActivity.ID;
        GaiaAuthenticationActivity activity = this.activity;
        activity.getClass();
        // A null configuration is the failure case; nothing further is submitted, so the sequence
        // stops at discovery.
        if (serviceConfig == null) {
            Logger2 l = AppLog.logger;
            l.setTag("GaiaAuthActivity");
            l.logMessage("Failed to retrieve discovery document" + ex);
            String rex = ex.getMessage();
            activity.findViewById(R.id.progress).setVisibility(8);
        } else {
            Logger2 l2 = AppLog.logger;
            l2.setTag("GaiaAuthActivity");
            l2.logMessage("Discovery document retrieved");
            // Saving before submitting matters: onRegistrationResult later loads this state from
            // the manager instead of receiving it directly.
            activity.authStateManager.saveState(new AuthState(serviceConfig));
            // Step 4 makes AuthStep call registerClient, run by the activity's executor.
            activity.executor.submit(new AuthStep(activity, 4));
        }
    }

    public void onRegistrationResult(RegistrationResponse registrationResponse, AuthorizationException ex) {
        GaiaAuthenticationActivity activity = this.activity;
        AuthStateManager stateManager = activity.authStateManager;
        AuthState state = stateManager.getState();
        if (ex == null) {
            // A newly registered client drops earlier authorization and token data.
            // Keep the configuration of the last authorization request if there is one, otherwise
            // the current one.
            state.update(registrationResponse);
            stateManager.saveState(state);
        }
        // A null response takes the failure path, and ex supplies the text for both the log entry
        // and the message.
        if (registrationResponse == null) {
            Logger2 l = AppLog.logger;
            l.setTag("GaiaAuthActivity");
            l.logMessage("Failed to dynamically register client " + ex);
            String message = "Failed to register client: " + ex.getMessage();
            activity.runOnUiThread(new AuthStep(activity, message));
        } else {
            Logger2 l2 = AppLog.logger;
            l2.setTag("GaiaAuthActivity");
            final String clientId = registrationResponse.clientId;
            l2.logMessage("Dynamically registered client: " + clientId);
            // The client id is stored before proceedToAuthorization is called, so it is already in
            // place for that call.
            activity.clientIdRef.set(clientId);
            activity.proceedToAuthorization();
        }
    }
}
