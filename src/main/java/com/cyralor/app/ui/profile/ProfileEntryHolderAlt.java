package com.cyralor.app.ui.profile;

/**
 * Package-wide static slot for one ProfileViewModel; null until assigned.
 */
public final class ProfileEntryHolderAlt {
    static ProfileViewModel entry;
    public static final int DEFAULT_FLAGS = 0;
}
