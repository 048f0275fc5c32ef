/*
 * Application base whose onCreate, on its first run, takes the component from its injector, builds
 * the worker factory around the component's work dispatcher and stores the session preferences on
 * the CyraLorApplication subclass. Only after that does it call the framework's onCreate. d()
 * hands out the same injector's result.
 */
package com.cyralor.app;

import android.app.Application;
import d7.J_2;
import B2.a_2;
import S4.u_2;
import Cd.f_2;
import P5.i_2;
import Ed.b;

public abstract class BaseTrailsApplication extends Application implements b {
    /**
     * Flag that makes a repeated onCreate skip injection.
     */
    public boolean initialized = false;
    public final f_2 injector = new f_2(new i_2((Object) this, 29));

    @Override
    public final Object d() {
        return this.injector.d();
    }

    @Override
    public void onCreate() {
        // Injects the application's fields once, before the rest of startup runs.
        if (!this.initialized) {
            this.initialized = true;
            // Slot 0 holds the worker class name. Slot 1 is filled by the assignment inside the
            // u_2.i call below, so the array is complete before J_2.c reads it.
            Object[] workerEntries = new Object[2];
            workerEntries[0] = "com.cyralor.app.workers.AppInitWorker";
            ApplicationInjector applicationInjector = (ApplicationInjector) this.injector.d();
            // This cast throws ClassCastException if a subclass other than CyraLorApplication runs
            // onCreate.
            CyraLorApplication application = (CyraLorApplication) this;
            AppComponent2 appComponent = (AppComponent2) applicationInjector;
            u_2.i("com.cyralor.app.workers.AppInitWorker", workerEntries[1] = appComponent.workDispatcher);
            J_2 workerFactories = J_2.c(1, workerEntries, null);
            application.workerFactory = new a_2(workerFactories);
            application.preferences = (app.map.layers.SecureSessionStore) appComponent.preferences.get();
        }
        // Runs after workerFactory and preferences are assigned.
        super.onCreate();
    }
}
