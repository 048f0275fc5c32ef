/*
 * Builds eight shared composable-lambda holders once, in the class initializer. Each holder wraps
 * one content object taken from HomeComposables.INSTANCE, together with a fixed integer key and
 * false. Callers only read the static final fields, so each content object is fetched a single
 * time, when the class first loads.
 */
package com.cyralor.app.ui.home;

public abstract class HomeLambdas {
    public static final v0.a_2 actionLambda;
    public static final v0.a_2 bodyLambda;
    public static final v0.a_2 emptyLambda;
    public static final v0.a_2 errorLambda;
    public static final v0.a_2 footerLambda;
    public static final v0.a_2 headerLambda;
    public static final v0.a_2 listLambda;
    public static final v0.a_2 loadingLambda;

    static {
        // Each getter runs exactly once, in this order, during class initialization; the fields
        // are final and never refreshed.
        Object spacerLarge = HomeComposables.INSTANCE.getSpacerLarge();
        headerLambda = new v0.a_2(587256018, spacerLarge, false);
        Object cardContent = HomeComposables.INSTANCE.getCardContent();
        footerLambda = new v0.a_2(1276244642, cardContent, false);
        Object imageItem = HomeComposables.INSTANCE.getImageItem();
        bodyLambda = new v0.a_2(1262092769, imageItem, false);
        Object spacerSmall = HomeComposables.INSTANCE.getSpacerSmall();
        emptyLambda = new v0.a_2(1629198817, spacerSmall, false);
        Object footerText = HomeComposables.INSTANCE.getFooterText();
        // Holders are paired with content by position, not by name: errorLambda holds the footer
        // text and loadingLambda holds the divider. Check the getter before changing a field.
        errorLambda = new v0.a_2(-1132236490, footerText, false);
        Object divider = HomeComposables.INSTANCE.getDivider();
        loadingLambda = new v0.a_2(-1804856915, divider, false);
        Object iconContent = HomeComposables.INSTANCE.getPlaceholderRow();
        listLambda = new v0.a_2(-584077834, iconContent, false);
        Object retryButton = HomeComposables.INSTANCE.getRetryButton();
        actionLambda = new v0.a_2(2061056228, retryButton, false);
    }
}
