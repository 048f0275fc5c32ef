/*
 * Holds a single AppComponent2 in a public final field, set once by the constructor.
 */
package com.cyralor.app;

public final class AppComponentHolder implements Pa.V_2, Ed.a_2, car.Marker2 {
    public final AppComponent2 appComponent;

    public AppComponentHolder(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }
}
