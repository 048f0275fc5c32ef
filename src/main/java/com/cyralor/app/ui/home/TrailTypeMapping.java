package com.cyralor.app.ui.home;

import trails.ContentType;

public abstract class TrailTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexed by ContentType ordinal: TRAILS gives case 1, SCOUT_ROUTES gives case 2, and
        // every other constant gives 0. A missing constant is skipped.
        int[] types = new int[ContentType.values().length];
        try {
            types[ContentType.TRAILS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            types[ContentType.SCOUT_ROUTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = types;
    }
}
