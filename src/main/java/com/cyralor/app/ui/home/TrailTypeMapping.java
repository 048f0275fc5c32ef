/*
 * Builds a lookup from EntityType ordinal to a switch case number: TRAILS maps to 1, SCOUT_ROUTES
 * maps to 2, and any other type stays 0.
 */
package com.cyralor.app.ui.home;

import app.trail.EntityType;

public abstract class TrailTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] types = new int[EntityType.values().length];
        // A NoSuchFieldError is swallowed, leaving that slot at 0.
        try {
            types[EntityType.TRAILS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            types[EntityType.SCOUT_ROUTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = types;
    }
}
