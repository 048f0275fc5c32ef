/*
 * At class initialization, wraps image-state, screen and button lambda constants in v0.a_2
 * objects; only the image-state one and the continue-image-button one are kept in static fields.
 */
package app.ui2;

public abstract class ComposableCacheE {
    public static final v0.a_2 animatedContentSlot;
    public static final v0.a_2 continueImageButton;

    static {
        animatedContentSlot = new v0.a_2(332412255, ImageStateLambda.ICON, false);
        new v0.a_2(505805260, ScreenContentLambda.LOCATION_PERMISSION_MAIN, false);
        continueImageButton = new v0.a_2(982200435, ButtonContentLambda2.CONTINUE_IMAGE_BUTTON, false);
        new v0.a_2(939824311, ButtonContentLambda2.LOCATION_PERMISSION_CARD, false);
    }
}
