/*
 * Acts as the activity-level Hilt component. It holds the AppComponent2 and SubComponent passed to
 * its constructor and hands both to every D3.n view model builder it creates. screenMap builds a
 * fresh 25-entry map from view model class names to TRUE. getViewModelKeys returns that map cast
 * to a Map, and getHiltInternalFactoryFactory pairs those keys with a new builder through Hilt's
 * DefaultViewModelFactories. No field changes after construction, so the methods may be called in
 * any order.
 */
package com.cyralor.app;

import navigation.NavigationHost;

public final class AppComponent implements AppMarker, NavigationHost, com.cyralor.app.ui.auth.AuthListener,
        com.cyralor.app.ui.offline.upgrade.UpgradeCallback, com.cyralor.app.ui.subscription.SubscriptionMarker,
        com.cyralor.app.ui.welcome.WelcomeListener, Bd.a_2, Bd.h_2, Cd.g_2, Ed.a_2,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
    /**
     * Always the same object as this, assigned by the field initializer before the constructor
     * body runs.
     */
    public final AppComponent selfRef = this;
    public final AppComponent2 appModule;
    public final SubComponent subComponent;

    public AppComponent(AppComponent2 appModule, SubComponent subComponent) {
        this.appModule = appModule;
        this.subComponent = subComponent;
    }

    /** AuthActivity injects nothing but the token store's lookup, as ActivityInjector kind 2 does. */
    @Override
    public void injectAuthActivity(com.cyralor.app.ui.auth.AuthActivity activity) {
        // The object returned by get() is neither stored nor handed to the activity.
        appModule.tokenStoreProvider.get();
    }

    public final Fd.c_2 screenMap() {
        // Both 25s equal the number of entries added below, so keep them in step when a view model
        // is added or removed.
        S4.u_2.j(25, "expectedSize");
        O1.d_2 builder = new O1.d_2(25);
        // Every key gets the same Boolean.TRUE value.
        Boolean value = Boolean.TRUE;
        builder.o("com.cyralor.app.ui.home.HomeFilterViewModel", value);
        builder.o("com.cyralor.app.ui.reviews.add.AddReviewViewModel", value);
        builder.o("com.cyralor.app.ui.folder.access.FolderAccessViewModel", value);
        builder.o("com.cyralor.app.ui.folder.comments.CommentsViewModel", value);
        builder.o("com.cyralor.app.ui.folder.details.FolderDetailsViewModel", value);
        builder.o("com.cyralor.app.ui.folder.edit.FolderEditViewModel", value);
        builder.o("com.cyralor.app.ui.folder.FolderListViewModel", value);
        builder.o("com.cyralor.app.ui.faq.FaqViewModel", value);
        builder.o("com.cyralor.app.ui.home.HomeViewModel", value);
        builder.o("com.cyralor.app.ui.subscription.SubscriptionViewModel", value);
        builder.o("com.cyralor.app.ui.auth.LoginViewModel", value);
        builder.o("com.cyralor.app.ui.auth2.AuthViewModel", value);
        builder.o("com.cyralor.app.MainViewModel", value);
        builder.o("com.cyralor.app.ui.map.MapViewModel", value);
        builder.o("com.cyralor.app.ui.offline.OfflineViewModel", value);
        builder.o("com.cyralor.app.ui.offline.upgrade.OfflineUpgradeViewModel", value);
        builder.o("com.cyralor.app.ui.profile.ProfileViewModel", value);
        builder.o("com.cyralor.app.ui.profile.ProfileDetailsViewModel", value);
        builder.o("com.cyralor.app.ui.search.SearchViewModel", value);
        builder.o("com.cyralor.app.ui.auth.signup.SignUpViewModel", value);
        builder.o("com.cyralor.app.ui.auth2.OnboardingViewModel", value);
        builder.o("com.cyralor.app.ui.auth.signup.SignUpFormViewModel", value);
        builder.o("com.cyralor.app.ui.auth.signup.SignUpHiltViewModel", value);
        builder.o("com.cyralor.app.ui.welcome.WelcomeActivityViewModel", value);
        builder.o("com.cyralor.app.ui.welcome.WelcomeViewModel", value);
        // A new map is built on each call and nothing is cached.
        d7.J_2 map = builder.e();
        return new Fd.c_2(map);
    }

    /** The view model keys of screenMap, for HiltViewModelFactory. */
    @Override
    @SuppressWarnings("unchecked")
    public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        // The cast passes through Map<?, ?> so the compiler accepts it unchecked, and the map is
        // rebuilt on every call.
        return (java.util.Map<Class<?>, Boolean>) (java.util.Map<?, ?>) screenMap();
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call returns a new builder that holds the shared appModule and subComponent.
        return new D3.n(appModule, subComponent, false);
    }

    /** The default view model factory of the activity's Hilt screens: the keys above and this component's builder. */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls both methods above, so the key map and the builder are rebuilt every time this
        // runs.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(), getViewModelComponentBuilder());
    }
}
