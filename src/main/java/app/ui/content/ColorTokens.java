/*
 * Builds two v0.a_2 values when the class initializes, one around the details header lambda and
 * one around the no-details lambda.
 */
package app.ui.content;

public abstract class ColorTokens {
    public static final v0.a_2 primaryToken = new v0.a_2(1206385709, ComposeContentLambda.DETAILS_HEADER, false);
    public static final v0.a_2 secondaryToken = new v0.a_2(-300393180, ComposeContentLambda.NO_DETAILS, false);
}
