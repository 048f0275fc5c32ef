/*
 * Fills fields of the map, offline-areas and welcome fragments from the application-level
 * component, and gives fragments their activity's view-model factory. Of the interfaces it
 * declares, the shown class gives bodies to three inject methods and
 * getHiltInternalFactoryFactory. Each inject call reads the component's providers at that moment,
 * so whether two fragments share an instance depends on the provider, except the Tracker, which is
 * created anew on each call.
 */
package com.cyralor.app;

import com.cyralor.app.ui.auth.AuthNavigator;
import com.cyralor.app.ui.auth.signup.SignupListener;
import com.cyralor.app.ui.auth2.AuthComponentManager;
import com.cyralor.app.ui.auth2.AuthEventListener;
import com.cyralor.app.ui.map.EditProfileHost;
import com.cyralor.app.ui.offline.OfflineEvent;
import com.cyralor.app.ui.offline.upgrade.EventSink;
import com.cyralor.app.ui.offline.upgrade.UpgradeListener;
import com.cyralor.app.ui.reviews.add.AddReviewCallbacks;
import com.cyralor.app.ui.welcome.WelcomeAction;
import com.cyralor.app.ui.map.MapFragment;
import com.cyralor.app.ui.welcome.WelcomeFragment;

import analytics.Tracker;
import app.common2.SubscriptionTracker;
import app.map.layers.SecureSessionStore;
import dev.shreyaspatil.permissionFlow.PermissionFlow;
import kotlin.jvm.functions.Function1;
import location.GetLiveLocation;
import mapdata.Prefs;

public final class HostCallbacks implements AuthNavigator, SignupListener, AuthComponentManager, AuthEventListener, EditProfileHost, OfflineEvent, UpgradeListener,
        EventSink, AddReviewCallbacks, WelcomeAction, Bd.b, Ed.a_2,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
    /**
     * Application-wide component that every inject method reads from.
     */
    public final AppComponent2 appComponent;
    /**
     * Component that, in this class, serves only as the source of the view-model factory.
     */
    public final AppComponent activityComponent;

    public HostCallbacks(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    // MapFragment's fields: the map analytics tracker (built per injection), the session store seen as
    // map prefs (id 3), the live fixes of the location flows (id 19), the permission flow (id 21) and
    // the subscription tracker (id 15).
    @Override
    public void injectMapFragment(MapFragment mapFragment) {
        mapFragment.tracker = new Tracker();
        mapFragment.prefs = new Prefs((SecureSessionStore) appComponent.preferences.get());
        // The provider's value is cast to Function1 and wrapped, so it must be a function object
        // or the cast throws.
        mapFragment.getLiveLocation = new GetLiveLocation((Function1) appComponent.getLiveLocation().get());
        // The value from the analytics provider is cast to PermissionFlow; any other type throws
        // ClassCastException.
        mapFragment.permissionFlow = (PermissionFlow) appComponent.analytics.get();
        mapFragment.subscriptionTracker = (SubscriptionTracker) appComponent.subscriptionTrackerProvider.get();
    }

    // OfflineAreasFragment's network monitor (the component's one).
    @Override
    public void injectOfflineAreasFragment(com.cyralor.app.ui.offline.OfflineAreasFragment offlineAreasFragment) {
        offlineAreasFragment.settings = appComponent.networkMonitorProvider.get();
    }

    @Override
    public void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
        // Uses the same subscription tracker provider that MapFragment's injection reads.
        welcomeFragment.tracker = (SubscriptionTracker) appComponent.subscriptionTrackerProvider.get();
    }

    /** Fragments' Hilt view models come from their activity's factory. */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
