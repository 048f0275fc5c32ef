/*
 * Builds a table from LoginNotice ordinals to switch case numbers: index 2 gives 1, index 1 gives
 * 2, and every other index keeps 0.
 */
package com.cyralor.app.ui.auth;

public abstract class AuthSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[LoginNotice.values().length];
        // A NoSuchFieldError leaves that slot at 0, so the matching case is never chosen.
        try {
            LoginNotice authMethod = LoginNotice.NONE;
            is[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            LoginNotice authMethod = LoginNotice.NONE;
            is[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = is;
    }
}
