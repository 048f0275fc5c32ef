package com.cyralor.app.ui.home;

import app.offline3.ConnectionState;

public abstract class ConnectionStateMapping {
    /**
     * Indexed by ConnectionState ordinal: slot 0 maps to case 1 and every other slot stays 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] states = new int[ConnectionState.values().length];
        try {
            ConnectionState connectionState = ConnectionState.CONNECTED;
            states[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = states;
    }
}
