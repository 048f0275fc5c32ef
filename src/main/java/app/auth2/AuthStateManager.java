package app.auth2;

import android.content.Context;
import android.content.SharedPreferences;

import net.openid.appauth.AuthState;

import org.json.JSONException;

/**
 * Keeps the Gaia GPS authorization state (AppAuth) for the process and stores it in shared
 * preferences as JSON, so a sign-in outlives the app's process.
 */
public final class AuthStateManager {
    private static final String PREFS_NAME = "gaia_auth_state";
    private static final String KEY_STATE = "state";

    private static AuthStateManager instance;

    private final SharedPreferences prefs;
    private AuthState state;

    private AuthStateManager(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AuthStateManager getInstance(Context context) {
        if (instance == null) {
            instance = new AuthStateManager(context);
        }
        return instance;
    }

    /**
     * The current state, read from storage on first use; an empty state when none is stored or the
     * stored one cannot be read.
     */
    public synchronized AuthState getState() {
        if (state == null) {
            String json = prefs.getString(KEY_STATE, null);
            AuthState stored = null;
            if (json != null) {
                try {
                    stored = AuthState.jsonDeserialize(json);
                } catch (JSONException e) {
                    stored = null;
                }
            }
            state = stored != null ? stored : new AuthState();
        }
        return state;
    }

    /** The current state, as the token exchange (TaggedHelper.handleAuthResult) reads it to update. */
    public AuthState getCurrent() {
        return getState();
    }

    /** Stores the updated state, as the token exchange names it. */
    public void replace(AuthState newState) {
        saveState(newState);
    }

    public synchronized void saveState(AuthState newState) {
        state = newState;
        prefs.edit().putString(KEY_STATE, newState.jsonSerializeString()).apply();
    }

    /**
     * Forgets the authorization: the state becomes empty and nothing stays stored.
     */
    public synchronized void clear() {
        state = new AuthState();
        prefs.edit().remove(KEY_STATE).apply();
    }
}
