/*
 * Turns SharedPreferences change callbacks into values sent to a coroutine producer scope. The
 * constructor that is used fixes kind, and each callback branches on it. Kind 0 re-reads one
 * string preference and reports it as a Result, and kind 1 sends a new router that wraps the
 * profile view model.
 */
package app.map.layers;

import android.content.SharedPreferences;

import app.ui.common.Analytics;
import app.datastore.MissingValueException;
import static com.github.michaelbull.result.ResultKt.Err;
import static com.github.michaelbull.result.ResultKt.Ok;
import com.github.michaelbull.result.Result;

import com.cyralor.app.ui.offline.upgrade.UpgradeCallbackRouter;
import com.cyralor.app.ui.profile.ProfileViewModel;

// Kind 0: listens for preference changes and emits the new value.
// Kind 1: hands the profile view model to the controller's channel on any change.
public final class SettingsChangeListener implements android.content.SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Only the two constructors set this, to 0 or 1. Any value other than 0 takes the default
     * branch.
     */
    public final int kind;
    public final Object source;
    public final kotlinx.coroutines.channels.ProducerScope target;

    public SettingsChangeListener(PreferenceAccessor accessor, kotlinx.coroutines.channels.ProducerScope controller) {
        this.kind = 0;
        this.source = accessor;
        this.target = controller;
    }

    @Override
    public final void onSharedPreferenceChanged(android.content.SharedPreferences prefs, String changedKey) {
        switch (kind) {
            case 0: {
                PreferenceAccessor accessor = (PreferenceAccessor) source;
                // A null key, which Android passes after clear() on newer API levels, also forces
                // a re-read. After a clear the string is gone, so an Err is emitted.
                if (changedKey == null || accessor.key.equals(changedKey)) {
                    // Reads from the accessor's own store, not from the prefs argument.
                    SharedPreferences store = (SharedPreferences) accessor.target;
                    String stored = store.getString((String) accessor.key, null);
                    Object result;
                    if (stored != null) {
                        result = Ok(stored);
                    } else {
                        result = Err(new MissingValueException());
                    }
                    Analytics.emit(target, result);
                }
                return;
            }
            default: {
                // Sent on every change, whatever the key, with a new router each time.
                UpgradeCallbackRouter router = new UpgradeCallbackRouter((ProfileViewModel) source, 2);
                Analytics.emit(target, router);
                return;
            }
        }
    }

    public SettingsChangeListener(kotlinx.coroutines.channels.ProducerScope controller, ProfileViewModel viewModel) {
        this.kind = 1;
        this.target = controller;
        this.source = viewModel;
    }
}
