/*
 * Builds four v0.a_2 values when the class initializes, around SingletonComposables variants 23 to
 * 26. Those variants call app.ui.graphics.N0_2.a with "Close", null, "Previous" and "Next"
 * respectively.
 */
package app.ui.content;

public abstract class IconTokens {
    public static final v0.a_2 token0 = new v0.a_2(298630688, SingletonComposables.lambda23, false);
    public static final v0.a_2 token1 = new v0.a_2(96540499, SingletonComposables.lambda24, false);
    public static final v0.a_2 token2 = new v0.a_2(1800049127, SingletonComposables.lambda25, false);
    public static final v0.a_2 token3 = new v0.a_2(1691835600, SingletonComposables.lambda26, false);
}
