/*
 * Creates two v0.a_2 objects from ScreenContentLambda constants once at class initialization and
 * shares them through static fields.
 */
package app.ui2;

public abstract class ComposableCacheB {
    public static final v0.a_2 mainScreen;
    public static final v0.a_2 emptyScreenA;

    static {
        mainScreen = new v0.a_2(-710607214, ScreenContentLambda.BOX_IMAGE, false);
        emptyScreenA = new v0.a_2(471238559, ScreenContentLambda.EMPTY_SCREEN, false);
    }
}
