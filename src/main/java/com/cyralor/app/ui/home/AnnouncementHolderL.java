/*
 * Holds one package-visible static HomeViewModel slot, unset here, and a zero constant.
 */
package com.cyralor.app.ui.home;

public final class AnnouncementHolderL {
    static HomeViewModel cachedItem;
    public static final int DEFAULT_VALUE = 0;
}
