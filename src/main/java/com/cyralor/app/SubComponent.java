/*
 * Keeps the app-level AppComponent2 and a provider built by Fd.b.a around an InstanceProvider,
 * whose get() creates a new RetainedLifecycleImpl each time it is called.
 */
package com.cyralor.app;

public final class SubComponent implements Cd.a_2, Cd.e_2, Ed.a_2, di.ComponentEntryPoint {
    public final SubComponent selfRef = this;
    public final AppComponent2 appModule;
    public final Fd.d_2 provider;

    public SubComponent(AppComponent2 appModule) {
        this.appModule = appModule;
        this.provider = Fd.b.a(new InstanceProvider());
    }
}
