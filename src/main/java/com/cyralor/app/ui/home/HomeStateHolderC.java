/*
 * Holds one package-visible static HomeOptions slot, unset here, and a zero constant.
 */
package com.cyralor.app.ui.home;

public final class HomeStateHolderC {
    static HomeOptions state;
    public static final int DEFAULT_VALUE = 0;
}
