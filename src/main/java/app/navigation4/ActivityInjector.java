package app.navigation4;

import com.cyralor.app.ActivityComponent;
import com.cyralor.app.AppComponent;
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
import app.session.TokenStore;

/**
 * Injection callback shared by several activities. The kind picks the type that target is cast to.
 */
public final class ActivityInjector implements i.a_2 {
    public final int kind;
    public final g.m_2 target;

    public ActivityInjector(g.m_2 componentActivity, int kind) {
        this.kind = kind;
        this.target = componentActivity;
    }

    @Override
    public final void a(g.m_2 context) {
        switch (this.kind) {
            case 0:
                CarIntentActivity carIntentActivity = (CarIntentActivity) this.target;
                // The injected flag limits injection to once per activity instance. Later calls
                // return without touching any field.
                if (!carIntentActivity.injected) {
                    carIntentActivity.injected = true;
                    ((CarIntentInjector) carIntentActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    // The component must implement both the marker and ActivityComponent, or the
                    // chained cast throws.
                    AppComponent appComponent = ((ActivityComponent) (AppMarker) mainActivity.generatedComponent()).appComponent;
                    mainActivity.tokenStore = (TokenStore) appComponent.tokenStoreProvider.get();
                    // The repo comes from a static provider method, not a provider field.
                    mainActivity.repo = AppComponent.provideRepo(appComponent);
                    mainActivity.subscriptionTracker = (SubscriptionTracker) appComponent.subscriptionTrackerProvider.get();
                    return;
                }
                return;
            case 2:
                AuthActivity authActivity = (AuthActivity) this.target;
                if (!authActivity.injected) {
                    authActivity.injected = true;
                    TokenStore tokenStore = (TokenStore) ((ActivityComponent) (AuthListener) authActivity.generatedComponent()).appComponent.tokenStoreProvider.get();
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
                    iapActivity.subscriptionTracker = (SubscriptionTracker) ((ActivityComponent) (SubscriptionMarker) iapActivity.generatedComponent()).appComponent.subscriptionTrackerProvider.get();
                    return;
                }
                return;
            case 5:
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.target;
                if (!welcomeActivity.injected) {
                    welcomeActivity.injected = true;
                    AppComponent appComponent2 = ((ActivityComponent) (WelcomeListener) welcomeActivity.generatedComponent()).appComponent;
                    welcomeActivity.prefs = (TokenStore) appComponent2.tokenStoreProvider.get();
                    welcomeActivity.subscriptionTracker = (SubscriptionTracker) appComponent2.subscriptionTrackerProvider.get();
                    // prepare runs only after both fields are set.
                    appComponent2.prepare();
                    return;
                }
                return;
            default:
                // Kinds above 5 treat target as an m.e_2. The lookup keyed "androidx:appcompat"
                // sits between q.a() and q.c().
                m.e_2 hostActivity = (m.e_2) this.target;
                m.j_2 q = hostActivity.q();
                q.a();
                ((X2.e_2) hostActivity.d.d).c("androidx:appcompat");
                q.c();
                return;
        }
    }
}
