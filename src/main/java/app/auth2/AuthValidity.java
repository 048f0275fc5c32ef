/*
 * Answers whether an authorization is stored and whether its access token can still be used,
 * through one process-wide instance over the AuthStateManager. isTokenValid has a side effect:
 * whenever it finds the state authorized but the token unusable, it clears the stored state, so a
 * later isSignedIn call returns false.
 */
package app.auth2;

import android.content.Context;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.TokenResponse;

public final class AuthValidity {
    public static AuthValidity instance;

    public AuthStateManager store;

    /**
     * The one instance for the process, over the stored Gaia GPS authorization state.
     */
    public static synchronized AuthValidity getInstance(Context context) {
        if (instance == null) {
            instance = new AuthValidity();
            instance.store = AuthStateManager.getInstance(context);
        }
        return instance;
    }

    /**
     * True while an authorization for Gaia GPS is stored.
     */
    public final boolean isSignedIn() {
        return store.getState().isAuthorized();
    }

    /**
     * Takes the expiry from the last token response when it carries an access token, else from the
     * last authorization response; a stored authorization error counts as no known expiry.
     */
    public final boolean isTokenValid() {
        boolean result = false;
        AuthStateManager authStateManager = this.store;
        if (authStateManager.getState().isAuthorized()) {
            Long expTime;
            AuthState state = authStateManager.getState();
            AuthorizationException authError = state.getAuthorizationException();
            boolean valid = false;
            if (authError == null) {
                TokenResponse tokenResult = state.getLastTokenResponse();
                if (tokenResult != null && tokenResult.accessToken != null) {
                    expTime = tokenResult.accessTokenExpirationTime;
                } else {
                    AuthorizationResponse authResponse = state.getLastAuthorizationResponse();
                    if (authResponse != null && authResponse.accessToken != null) {
                        expTime = authResponse.accessTokenExpirationTime;
                    } else {
                        expTime = null;
                    }
                }
            } else {
                expTime = null;
            }
            // With no expiry known, validity rests only on whether any access token exists;
            // without one the state is cleared and false returned.
            if (expTime == null) {
                if (state.getAccessToken() == null) {
                    authStateManager.clear();
                } else {
                    valid = true;
                }
            } else {
                if (authError == null) {
                    TokenResponse tokenResult = state.getLastTokenResponse();
                    if (tokenResult == null || tokenResult.accessToken == null) {
                        AuthorizationResponse authResponse = state.getLastAuthorizationResponse();
                        if (authResponse != null && authResponse.accessToken != null) {
                            expTime = authResponse.accessTokenExpirationTime;
                        }
                    } else {
                        expTime = tokenResult.accessTokenExpirationTime;
                    }
                }
                // A token that expires within the next minute counts as expired.
                long timeWindow = System.currentTimeMillis() + 60000;
                // Example: an expiry of now plus 30000 ms gives 30000 > 60000, false, so the state
                // is cleared and false returned; now plus 120000 ms stays valid.
                boolean validToken = expTime > timeWindow;

                if (validToken) {
                    valid = true;
                } else {
                    authStateManager.clear();
                }
            }
            result = valid;
        }
        return result;
    }
}
