/*
 * Builds two lookup tables from an enum position to a switch case number. For MapMode, slot 2 gets
 * 1 and slot 1 gets 2; for EntityType, TRAILS gets 1 and SCOUT_ROUTES gets 2. Unset slots stay 0.
 */
package com.cyralor.app.ui.map;

import app.trail.EntityType;

public abstract class MapModeMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] modes = new int[MapMode.values().length];
        try {
            MapMode mapMode = MapMode.DEFAULT;
            // The MapMode slots are written at fixed positions rather than through ordinal(), so
            // reordering MapMode's constants changes which mode gets which case.
            modes[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            MapMode mapMode = MapMode.DEFAULT;
            modes[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = modes;
        int[] types = new int[EntityType.values().length];
        try {
            // The EntityType slots go through ordinal(), so they follow any reordering of that
            // enum.
            types[EntityType.TRAILS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            types[EntityType.SCOUT_ROUTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = types;
    }
}
