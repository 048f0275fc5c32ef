/*
 * Holds one shared composable-lambda holder, built when the class loads, that wraps the
 * CloseIconContent singleton under a fixed key.
 */
package com.cyralor.app.ui.map;

public abstract class CloseIconComposables {
    public static final v0.a_2 closeIcon;

    static {
        CloseIconContent closeIconContent = CloseIconContent.INSTANCE;
        closeIcon = new v0.a_2(141609796, closeIconContent, false);
    }
}
