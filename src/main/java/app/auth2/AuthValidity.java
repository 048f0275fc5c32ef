package app.auth2;

import oauth.AuthError;
import oauth.AuthResponse;
import oauth.AuthState;
import oauth.TokenResult;

/**
 * Decides whether the stored access token is still usable, clearing the stored state whenever it
 * is not.
 */
public final class AuthValidity {
    public static AuthValidity instance;

    public AuthStateManager store;

    /**
     * Returns false when not authorized. The token result's expiration wins over the authorization
     * response's, and either counts only when it carries an access token. With no expiration, a
     * present access token is valid; otherwise the state is cleared.
     */
    public final boolean isTokenValid() {
        boolean result = false;
        AuthStateManager authStateManager = this.store;
        if (authStateManager.getState().isAuthorized()) {
            Long expTime;
            AuthState state = authStateManager.getState();
            AuthError authError = state.authError;
            boolean valid = false;
            if (authError == null) {
                TokenResult tokenResult = state.lastTokenResult;
                if (tokenResult != null && tokenResult.accessToken != null) {
                    expTime = tokenResult.accessTokenExpiration;
                } else {
                    AuthResponse authResponse = state.lastAuthResponse;
                    if (authResponse != null && authResponse.accessToken != null) {
                        expTime = authResponse.accessTokenExpiration;
                    } else {
                        expTime = null;
                    }
                }
            } else {
                expTime = null;
            }
            if (expTime == null) {
                if (state.getAccessToken() == null) {
                    authStateManager.clear();
                } else {
                    valid = true;
                }
            } else {
                if (authError == null) {
                    TokenResult tokenResult = state.lastTokenResult;
                    if (tokenResult == null || tokenResult.accessToken == null) {
                        AuthResponse authResponse = state.lastAuthResponse;
                        if (authResponse != null && authResponse.accessToken != null) {
                            expTime = authResponse.accessTokenExpiration;
                        }
                    } else {
                        expTime = tokenResult.accessTokenExpiration;
                    }
                }
                // A token that expires within the next minute counts as expired.
                long timeWindow = System.currentTimeMillis() + 60000;
                // Example: now 1,000,000 ms gives a window of 1,060,000; expiry 1,059,999 clears
                // the state, 1,060,001 passes.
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
