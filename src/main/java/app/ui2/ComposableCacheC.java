/*
 * At class initialization, builds v0.a_2 objects from screen, button and image-state lambda
 * constants, and keeps the screen one and both image-state ones in three static fields.
 */
package app.ui2;

public abstract class ComposableCacheC {
    public static final v0.a_2 iconScreen;
    public static final v0.a_2 loadingImage;
    public static final v0.a_2 errorImage;

    static {
        iconScreen = new v0.a_2(1750127407, ScreenContentLambda.ICON_ONLY_CONTENT, false);
        new v0.a_2(-1257703457, ButtonContentLambda2.OPEN_BUTTON, false);
        loadingImage = new v0.a_2(1707692976, ImageStateLambda.LOADING, false);
        errorImage = new v0.a_2(-1673485126, ImageStateLambda.ERROR, false);
    }
}
