package com.cyralor.app;

import navigation.NavigationHost;

/**
 * Holds appModule and subComponent for its own lifetime. selfRef always points back to this
 * instance.
 */
public final class AppComponent implements AppMarker, NavigationHost, com.cyralor.app.ui.auth.AuthListener,
        com.cyralor.app.ui.offline.upgrade.UpgradeCallback, com.cyralor.app.ui.subscription.SubscriptionMarker,
        com.cyralor.app.ui.welcome.WelcomeListener, Bd.a_2, Bd.h_2, Cd.g_2, Ed.a_2 {
    public final AppComponent selfRef = this;
    public final AppComponent2 appModule;
    public final SubComponent subComponent;

    public AppComponent(AppComponent2 appModule, SubComponent subComponent) {
        this.appModule = appModule;
        this.subComponent = subComponent;
    }

    /**
     * Returns a map of 25 class-name keys, each mapped to Boolean.TRUE.
     */
    public final Fd.c_2 screenMap() {
        // The 25 here and in the builder equals the number of o() calls below. Raise both when
        // adding an entry.
        S4.u_2.j(25, "expectedSize");
        O1.d_2 builder = new O1.d_2(25);
        Boolean value = Boolean.TRUE;
        // Keys are full class names held as strings. Renaming or moving a class leaves its key
        // stale with no compile error.
        builder.o("com.cyralor.app.ui.home.a", value);
        builder.o("com.cyralor.app.ui.reviews.add.q", value);
        builder.o("com.cyralor.app.ui.folder.access.C", value);
        builder.o("com.cyralor.app.ui.folder.comments.z", value);
        builder.o("com.cyralor.app.ui.folder.details.E", value);
        builder.o("com.cyralor.app.ui.folder.edit.u", value);
        builder.o("com.cyralor.app.ui.folder.E", value);
        builder.o("com.cyralor.app.ui.faq.r", value);
        builder.o("com.cyralor.app.ui.home.J", value);
        builder.o("com.cyralor.app.ui.subscription.w", value);
        builder.o("com.cyralor.app.ui.auth2.n", value);
        builder.o("com.cyralor.app.ui.auth.v", value);
        builder.o("com.cyralor.app.L", value);
        builder.o("com.cyralor.app.ui.map.U0", value);
        builder.o("com.cyralor.app.ui.offline.n", value);
        builder.o("com.cyralor.app.ui.offline.upgrade.l", value);
        builder.o("com.cyralor.app.ui.profile.E", value);
        builder.o("com.cyralor.app.ui.profile.H", value);
        builder.o("com.cyralor.app.ui.search.m", value);
        builder.o("com.cyralor.app.ui.auth.signup.l", value);
        builder.o("com.cyralor.app.ui.auth2.O", value);
        builder.o("com.cyralor.app.ui.auth.signup.o", value);
        builder.o("com.cyralor.app.ui.auth.signup.r", value);
        builder.o("com.cyralor.app.ui.welcome.d", value);
        builder.o("com.cyralor.app.ui.welcome.s", value);
        d7.J_2 map = builder.e();
        return new Fd.c_2(map);
    }
}
