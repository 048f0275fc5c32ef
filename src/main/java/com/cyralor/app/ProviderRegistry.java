/*
 * Holds the saved state handle and 25 SwitchingProviders, indexed 0 to 24. Each provider is built
 * in the constructor from the app component, this registry and its own index. getHiltViewModelMap
 * pairs each provider with a view model class name, so every call reuses the same 25 provider
 * objects. getHiltViewModelAssistedMap always returns J_2.i.
 */
package com.cyralor.app;

import androidx.lifecycle.SavedStateHandle;

public final class ProviderRegistry implements Bd.f_2, Ed.a_2 {
    /**
     * Handle passed in by the creator and kept on the registry that each provider is given.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * Fields are declared in text order (0, 1, 10, 11, ...), but each field's number equals the
     * index passed to its constructor, e.g. provider10 gets 10.
     */
    public final SwitchingProvider provider0;
    public final SwitchingProvider provider1;
    public final SwitchingProvider provider10;
    public final SwitchingProvider provider11;
    public final SwitchingProvider provider12;
    public final SwitchingProvider provider13;
    public final SwitchingProvider provider14;
    public final SwitchingProvider provider15;
    public final SwitchingProvider provider16;
    public final SwitchingProvider provider17;
    public final SwitchingProvider provider18;
    public final SwitchingProvider provider19;
    public final SwitchingProvider provider2;
    public final SwitchingProvider provider20;
    public final SwitchingProvider provider21;
    public final SwitchingProvider provider22;
    public final SwitchingProvider provider23;
    public final SwitchingProvider provider24;
    public final SwitchingProvider provider3;
    public final SwitchingProvider provider4;
    public final SwitchingProvider provider5;
    public final SwitchingProvider provider6;
    public final SwitchingProvider provider7;
    public final SwitchingProvider provider8;
    public final SwitchingProvider provider9;

    public ProviderRegistry(AppComponent2 appComponent, SubComponent subComponent, SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        // Passing this during construction means provider0 is built while provider1 through
        // provider24 are still null.
        provider0 = new SwitchingProvider(appComponent, this, 0);
        provider1 = new SwitchingProvider(appComponent, this, 1);
        provider2 = new SwitchingProvider(appComponent, this, 2);
        provider3 = new SwitchingProvider(appComponent, this, 3);
        provider4 = new SwitchingProvider(appComponent, this, 4);
        provider5 = new SwitchingProvider(appComponent, this, 5);
        provider6 = new SwitchingProvider(appComponent, this, 6);
        provider7 = new SwitchingProvider(appComponent, this, 7);
        provider8 = new SwitchingProvider(appComponent, this, 8);
        provider9 = new SwitchingProvider(appComponent, this, 9);
        provider10 = new SwitchingProvider(appComponent, this, 10);
        provider11 = new SwitchingProvider(appComponent, this, 11);
        provider12 = new SwitchingProvider(appComponent, this, 12);
        provider13 = new SwitchingProvider(appComponent, this, 13);
        provider14 = new SwitchingProvider(appComponent, this, 14);
        provider15 = new SwitchingProvider(appComponent, this, 15);
        provider16 = new SwitchingProvider(appComponent, this, 16);
        provider17 = new SwitchingProvider(appComponent, this, 17);
        provider18 = new SwitchingProvider(appComponent, this, 18);
        provider19 = new SwitchingProvider(appComponent, this, 19);
        provider20 = new SwitchingProvider(appComponent, this, 20);
        provider21 = new SwitchingProvider(appComponent, this, 21);
        provider22 = new SwitchingProvider(appComponent, this, 22);
        provider23 = new SwitchingProvider(appComponent, this, 23);
        provider24 = new SwitchingProvider(appComponent, this, 24);
    }

    /** The view model providers keyed by class, for HiltViewModelFactory (same keys as AppComponent.screenMap). */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // Passes the count 25 with the label "expectedSize" to u_2.j, matching the 25 entries
        // added below.
        S4.u_2.j(25, "expectedSize");
        // Capacity equals the 25 puts; a new view model needs a new field, a constructor line, an
        // entry here and updated counts.
        O1.d_2 builder = new O1.d_2(25);
        // Keys follow provider index order 0 to 24, so each class name maps to the provider with
        // the matching index.
        builder.o("com.cyralor.app.ui.home.HomeFilterViewModel", provider0);
        builder.o("com.cyralor.app.ui.reviews.add.AddReviewViewModel", provider1);
        builder.o("com.cyralor.app.ui.folder.access.FolderAccessViewModel", provider2);
        builder.o("com.cyralor.app.ui.folder.comments.CommentsViewModel", provider3);
        builder.o("com.cyralor.app.ui.folder.details.FolderDetailsViewModel", provider4);
        builder.o("com.cyralor.app.ui.folder.edit.FolderEditViewModel", provider5);
        builder.o("com.cyralor.app.ui.folder.FolderListViewModel", provider6);
        builder.o("com.cyralor.app.ui.faq.FaqViewModel", provider7);
        builder.o("com.cyralor.app.ui.home.HomeViewModel", provider8);
        builder.o("com.cyralor.app.ui.subscription.SubscriptionViewModel", provider9);
        builder.o("com.cyralor.app.ui.auth.LoginViewModel", provider10);
        builder.o("com.cyralor.app.ui.auth2.AuthViewModel", provider11);
        // MainViewModel sits at index 12, so its provider is provider12.
        builder.o("com.cyralor.app.MainViewModel", provider12);
        builder.o("com.cyralor.app.ui.map.MapViewModel", provider13);
        builder.o("com.cyralor.app.ui.offline.OfflineViewModel", provider14);
        builder.o("com.cyralor.app.ui.offline.upgrade.OfflineUpgradeViewModel", provider15);
        builder.o("com.cyralor.app.ui.profile.ProfileViewModel", provider16);
        builder.o("com.cyralor.app.ui.profile.ProfileDetailsViewModel", provider17);
        builder.o("com.cyralor.app.ui.search.SearchViewModel", provider18);
        builder.o("com.cyralor.app.ui.auth.signup.SignUpViewModel", provider19);
        builder.o("com.cyralor.app.ui.auth2.OnboardingViewModel", provider20);
        builder.o("com.cyralor.app.ui.auth.signup.SignUpFormViewModel", provider21);
        builder.o("com.cyralor.app.ui.auth.signup.SignUpHiltViewModel", provider22);
        builder.o("com.cyralor.app.ui.welcome.WelcomeActivityViewModel", provider23);
        builder.o("com.cyralor.app.ui.welcome.WelcomeViewModel", provider24);
        // builder.e() finishes the entries and Fd.c_2 wraps them; the raw cast lets the result be
        // returned as the declared map type.
        return (java.util.Map) new Fd.c_2(builder.e());
    }

    /** No view model here uses assisted injection. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Returns the same J_2.i object on every call instead of building a new map.
        return (java.util.Map) d7.J_2.i;
    }
}
