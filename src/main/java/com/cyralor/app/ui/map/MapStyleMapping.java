/*
 * Maps MapMode positions to switch case numbers: slots 0, 1 and 2 get 1, 2 and 3, and any further
 * slot stays 0.
 */
package com.cyralor.app.ui.map;

public abstract class MapStyleMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] modes = new int[MapMode.values().length];
        try {
            MapMode mapMode = MapMode.DEFAULT;
            // A NoSuchFieldError is caught per slot, so it leaves only that slot at 0 and the rest
            // are still filled.
            modes[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            MapMode mapMode = MapMode.DEFAULT;
            modes[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            MapMode mapMode = MapMode.DEFAULT;
            modes[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = modes;
    }
}
