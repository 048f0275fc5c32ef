/*
 * Fills an activity's fields from its generated component once its context becomes available, or,
 * for kinds outside 0 to 5, sets up the AppCompat delegate. Each instance is bound to one activity
 * and one kind. onContextAvailable casts target to the class that kind expects, so a mismatched
 * pair throws ClassCastException. For kinds 0 to 5 the activity's flag (hiltInjected for kind 0,
 * injected otherwise) is set before any provider is read, so a repeat callback on the same
 * activity returns at once and fields are filled once per instance.
 */
package app.navigation4;

import com.cyralor.app.AppComponent;
import com.cyralor.app.AppComponent2;
import com.cyralor.app.AppMarker;
import com.cyralor.app.MainActivity;
import com.cyralor.app.car.CarIntentActivity;
import com.cyralor.app.ui.auth.AuthActivity;
import com.cyralor.app.ui.auth.AuthListener;
import com.cyralor.app.ui.offline.upgrade.UpgradeActivity;
import com.cyralor.app.ui.offline.upgrade.UpgradeCallback;
import com.cyralor.app.ui.subscription.IapActivity;
import com.cyralor.app.ui.subscription.SubscriptionMarker;
import com.cyralor.app.ui.welcome.WelcomeActivity;
import com.cyralor.app.ui.welcome.WelcomeListener;

import app.common2.SubscriptionTracker;
import app.map.layers.SecureSessionStore;

public final class ActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    /**
     * Selects the branch in onContextAvailable: 0 CarIntentActivity, 1 MainActivity, 2
     * AuthActivity, 3 UpgradeActivity, 4 IapActivity, 5 WelcomeActivity, anything else
     * AppCompatActivity.
     */
    public final int kind;
    public final androidx.activity.ComponentActivity target;

    public ActivityInjector(androidx.activity.ComponentActivity componentActivity, int kind) {
        this.kind = kind;
        this.target = componentActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        switch (this.kind) {
            case 0:
                CarIntentActivity carIntentActivity = (CarIntentActivity) this.target;
                if (!carIntentActivity.hiltInjected) {
                    // Only the cast of the component to navigation.NavigationHost follows, and no
                    // field of CarIntentActivity is assigned.
                    carIntentActivity.hiltInjected = true;
                    ((navigation.NavigationHost) carIntentActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    // All four dependencies come from the one appModule. The token store and
                    // tracker come from providers, and repo and settings store come from static
                    // factories that take the module.
                    AppComponent2 appComponent = ((AppComponent) (AppMarker) mainActivity.generatedComponent()).appModule;
                    mainActivity.preferences = (SecureSessionStore) appComponent.tokenStoreProvider.get();
                    mainActivity.repo = AppComponent2.provideRepo(appComponent);
                    mainActivity.tracker = (SubscriptionTracker) appComponent.subscriptionTrackerProvider.get();
                    mainActivity.settingsStore = AppComponent2.createPreferences(appComponent);
                    return;
                }
                return;
            case 2:
                AuthActivity authActivity = (AuthActivity) this.target;
                if (!authActivity.injected) {
                    authActivity.injected = true;
                    SecureSessionStore tokenStore = (SecureSessionStore) ((AppComponent) (AuthListener) authActivity.generatedComponent()).appModule.tokenStoreProvider.get();
                    return;
                }
                return;
            case 3:
                UpgradeActivity upgradeActivity = (UpgradeActivity) this.target;
                if (!upgradeActivity.injected) {
                    upgradeActivity.injected = true;
                    ((UpgradeCallback) upgradeActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 4:
                IapActivity iapActivity = (IapActivity) this.target;
                if (!iapActivity.injected) {
                    iapActivity.injected = true;
                    // IapActivity needs only the subscription tracker, reached by casting the
                    // component through SubscriptionMarker to AppComponent.
                    iapActivity.subscriptionTracker = (SubscriptionTracker) ((AppComponent) (SubscriptionMarker) iapActivity.generatedComponent()).appModule.subscriptionTrackerProvider.get();
                    return;
                }
                return;
            case 5:
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.target;
                if (!welcomeActivity.injected) {
                    welcomeActivity.injected = true;
                    AppComponent2 appComponent2 = ((AppComponent) (WelcomeListener) welcomeActivity.generatedComponent()).appModule;
                    welcomeActivity.prefs = (SecureSessionStore) appComponent2.tokenStoreProvider.get();
                    welcomeActivity.tracker = (SubscriptionTracker) appComponent2.subscriptionTrackerProvider.get();
                    // prepare is called on the module only after both fields have been read from
                    // it.
                    appComponent2.prepare();
                    return;
                }
                return;
            default:
                // Kinds above 5 treat target as an AppCompatActivity. The lookup keyed "androidx:appcompat"
                // sits between q.a() and q.c().
                androidx.appcompat.app.AppCompatActivity hostActivity = (androidx.appcompat.app.AppCompatActivity) this.target;
                androidx.appcompat.app.AppCompatDelegate q = hostActivity.getDelegate();
                // installViewFactory must precede onCreate.
                q.installViewFactory();
                // The bundle is consumed, so a second read of this key returns null. It is also
                // null when nothing was saved, and onCreate accepts that.
                android.os.Bundle state = hostActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                q.onCreate(state);
                return;
        }
    }
}
