package launch

import android.app.Activity
import android.content.Intent

/**
 * What the Gaia link's token exchange (TaggedHelper.handleAuthResult) goes on to: the activity it ran for and
 * the intent that activity starts once the account is authorized.
 */
class ActivityTarget(@JvmField val activity: Activity, @JvmField val intent: Intent)
