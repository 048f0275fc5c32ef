/*
 * Runs one step of the activity's authentication sequence, picked by an integer code, so each step
 * can be handed to the activity's executor or posted to its UI thread as a plain Runnable. Code 0
 * launches the authorization intent, 1 and 3 set status text, 2 continues to authorization and 4
 * registers the client. Any other code, including the 5 set by the message constructor, hides the
 * progress view.
 */
package app.auth2;

import android.content.Intent;
import android.view.View;

import com.cyralor.app.R;
import com.cyralor.app.gaiagps.GaiaAuthenticationActivity;

import logging.AppLog;
import logging.Logger2;
import net.openid.appauth.AuthorizationRequest;
import tabs.TabIntent;

public final class AuthStep implements Runnable {
    public final int step;
    public final GaiaAuthenticationActivity activity;

    // The message is not shown; this step only hides the progress view.
    public AuthStep(GaiaAuthenticationActivity activity, String msg) {
        this.step = 5;
        this.activity = activity;
    }

    /**
     * Codes outside 0 to 4 all reach the default branch.
     */
    public AuthStep(GaiaAuthenticationActivity activity, int i) {
        this.step = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        GaiaAuthenticationActivity gaiaAuthenticationActivity = this.activity;
        switch (step) {
            case 0:
                int i = GaiaAuthenticationActivity.ID;
                gaiaAuthenticationActivity.getClass();
                try {
                    // The intent is built from the request and tab intent held in the activity's
                    // references; both must be set before this step runs, and a wrong type fails
                    // the cast inside the try.
                    Intent intent = gaiaAuthenticationActivity.authService.createAuthIntent(
                            (AuthorizationRequest)gaiaAuthenticationActivity.authRequestRef.get(),
                            (TabIntent)gaiaAuthenticationActivity.tabIntentRef.get());
                    // The outcome comes back through the activity's onActivityResult with request
                    // code 100.
                    gaiaAuthenticationActivity.startActivityForResult(intent, 100);
                } catch (Exception e) {
                    Logger2 l = AppLog.logger;
                    l.setTag("GaiaAuthActivity");
                    l.logException(e);
                    gaiaAuthenticationActivity.findViewById(R.id.progress).setVisibility(View.GONE);
                }
                break;
            case 1:
                int i2 = GaiaAuthenticationActivity.ID;
                gaiaAuthenticationActivity.setStatus("Retrieving discovery document");
                break;
            case 2:
                int i3 = GaiaAuthenticationActivity.ID;
                gaiaAuthenticationActivity.proceedToAuthorization();
                break;
            case 3:
                int i4 = GaiaAuthenticationActivity.ID;
                gaiaAuthenticationActivity.setStatus("Dynamically registering client");
                break;
            case 4:
                int i5 = GaiaAuthenticationActivity.ID;
                gaiaAuthenticationActivity.registerClient();
                break;
            default:
                int i6 = GaiaAuthenticationActivity.ID;
                // GONE rather than INVISIBLE, so the progress view also stops taking layout space.
                gaiaAuthenticationActivity.findViewById(R.id.progress).setVisibility(View.GONE);
                break;
        }
    }
}
