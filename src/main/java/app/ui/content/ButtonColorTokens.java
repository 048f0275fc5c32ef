/*
 * Builds two v0.a_2 values when the class initializes, one around the basic map card lambda and
 * one around the satellite map card lambda.
 */
package app.ui.content;

public abstract class ButtonColorTokens {
    public static final v0.a_2 token0 = new v0.a_2(-1472488561, ComposeContentLambda.BASIC_MAP_CARD, false);
    public static final v0.a_2 token1 = new v0.a_2(1303942919, ComposeContentLambda.SATELLITE_MAP_CARD, false);
}
