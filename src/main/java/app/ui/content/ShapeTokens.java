/*
 * Builds ten v0.a_2 values when the class initializes. Each pairs an int with one
 * ComposeContentLambda constant and false, in this order: route info, item content, highlights,
 * divider line, difficulty header, spacer item, community consensus, trail navigation, spacer and
 * reviews header.
 */
package app.ui.content;

public abstract class ShapeTokens {
    public static final v0.a_2 token0 = new v0.a_2(2043537730, ComposeContentLambda.ROUTE_INFO, false);
    public static final v0.a_2 token1 = new v0.a_2(-219674752, ComposeContentLambda.ITEM_CONTENT, false);
    public static final v0.a_2 token2 = new v0.a_2(1034840893, ComposeContentLambda.HIGHLIGHTS, false);
    public static final v0.a_2 token3 = new v0.a_2(1741384025, ComposeContentLambda.DIVIDER_LINE, false);
    public static final v0.a_2 token4 = new v0.a_2(962286969, ComposeContentLambda.DIFFICULTY_HEADER, false);
    public static final v0.a_2 token5 = new v0.a_2(-1079418124, ComposeContentLambda.SPACER_ITEM, false);
    public static final v0.a_2 token6 = new v0.a_2(-1137161715, ComposeContentLambda.COMMUNITY_CONSENSUS, false);
    public static final v0.a_2 token7 = new v0.a_2(-393953396, ComposeContentLambda.TRAIL_NAVIGATION, false);
    /**
     * TextStyleTokens.bottomSpacer also wraps ComposeContentLambda.SPACER, but in a separate
     * v0.a_2 with a different int.
     */
    public static final v0.a_2 token8 = new v0.a_2(1585653068, ComposeContentLambda.SPACER, false);
    public static final v0.a_2 token9 = new v0.a_2(1891955019, ComposeContentLambda.REVIEWS_HEADER, false);
}
