/*
 * Builds one v0.a_2 from ScreenContentLambda.VOID_CONTENT at class initialization.
 */
package app.ui2;

public abstract class ComposableCacheG {
    public static final v0.a_2 emptyScreenE;

    static {
        emptyScreenE = new v0.a_2(-1325850031, ScreenContentLambda.VOID_CONTENT, false);
    }
}
