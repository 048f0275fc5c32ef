/*
 * Static holder for one ProfileScreen reference and a flags constant of zero.
 */
package com.cyralor.app.ui.profile;

public final class ProfileActionHolder {
    static ProfileScreen action;
    public static final int DEFAULT_FLAGS = 0;
}
