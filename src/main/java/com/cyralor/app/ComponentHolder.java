/*
 * Holds a single ServiceProvider in a public final field, set once by the constructor.
 */
package com.cyralor.app;

public final class ComponentHolder {
    public final ServiceProvider component;

    public ComponentHolder(ServiceProvider component) {
        this.component = component;
    }
}
