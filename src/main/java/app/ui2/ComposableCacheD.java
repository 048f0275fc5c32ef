/*
 * Builds two v0.a_2 objects from the ButtonContentLambda2 cancel and save constants once at class
 * initialization and holds them as static fields.
 */
package app.ui2;

public abstract class ComposableCacheD {
    public static final v0.a_2 textCancelButton;
    public static final v0.a_2 saveButton;

    static {
        textCancelButton = new v0.a_2(-2035738257, ButtonContentLambda2.TEXT_CANCEL_BUTTON, false);
        saveButton = new v0.a_2(-747610596, ButtonContentLambda2.SAVE_BUTTON, false);
    }
}
