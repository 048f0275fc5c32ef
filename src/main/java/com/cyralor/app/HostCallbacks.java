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

/**
 * One object serves every listed callback interface, so all screens share the same two components.
 * It stores only the references passed in, and neither is checked for null.
 */
public final class HostCallbacks implements AuthNavigator, SignupListener, AuthComponentManager, AuthEventListener, EditProfileHost, OfflineEvent, UpgradeListener,
        EventSink, AddReviewCallbacks, WelcomeAction, Bd.b, Ed.a_2,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public HostCallbacks(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    /** Fragments' Hilt view models come from their activity's factory. */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
