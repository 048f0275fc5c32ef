/*
 * Creates two v0.a_2 objects from ButtonContentLambda2 constants once, when the class initializes,
 * and keeps them in static fields.
 */
package app.ui2;

/**
 * 可组合对象缓存
 */
public abstract class ComposableCache {
    public static final v0.a_2 outlinedCancelButton;
    public static final v0.a_2 continueButton;

    static {
        outlinedCancelButton = new v0.a_2(531728963, ButtonContentLambda2.OUTLINED_CANCEL_BUTTON, false);
        continueButton = new v0.a_2(1766488709, ButtonContentLambda2.CONTINUE_BUTTON, false);
    }
}
