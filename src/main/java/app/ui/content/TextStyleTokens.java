package app.ui.content;

/**
 * Field numbering does not follow variant order. token0 wraps variant 0, token1 wraps 10, token2
 * wraps 16, token3-8 wrap 17-22, and token9 wraps 1.
 */
public abstract class TextStyleTokens {
    public static final v0.a_2 token0 = new v0.a_2(-1880485475, SingletonComposables.INSTANCE, false);
    public static final v0.a_2 token1 = new v0.a_2(806065748, SingletonComposables.lambda10, false);
    /**
     * token10-16 wrap variants 2-8, token17 wraps 9, and token18-21 wrap 11-14.
     */
    public static final v0.a_2 token10 = new v0.a_2(-1336098007, SingletonComposables.lambda2, false);
    public static final v0.a_2 token11 = new v0.a_2(2122074346, SingletonComposables.lambda3, false);
    public static final v0.a_2 token12 = new v0.a_2(1285279403, SingletonComposables.lambda4, false);
    public static final v0.a_2 token13 = new v0.a_2(448484460, SingletonComposables.lambda5, false);
    public static final v0.a_2 token14 = new v0.a_2(-388310483, SingletonComposables.lambda6, false);
    public static final v0.a_2 token15 = new v0.a_2(-1225105426, SingletonComposables.lambda7, false);
    public static final v0.a_2 token16 = new v0.a_2(-2061900369, SingletonComposables.lambda8, false);
    public static final v0.a_2 token17 = new v0.a_2(-829634221, SingletonComposables.lambda9, false);
    public static final v0.a_2 token18 = new v0.a_2(-1783455492, SingletonComposables.lambda11, false);
    public static final v0.a_2 token19 = new v0.a_2(52387355, SingletonComposables.lambda12, false);
    public static final v0.a_2 token2 = new v0.a_2(1172318603, SingletonComposables.lambda16, false);
    public static final v0.a_2 token20 = new v0.a_2(1888230202, SingletonComposables.lambda13, false);
    public static final v0.a_2 token21 = new v0.a_2(-570894247, SingletonComposables.lambda14, false);
    /**
     * token22-24 wrap ComposeContentLambda entries, not SingletonComposables variants.
     */
    public static final v0.a_2 token22 = new v0.a_2(300580603, ComposeContentLambda.PURCHASE_BUTTON, false);
    public static final v0.a_2 token23 = new v0.a_2(444405667, ComposeContentLambda.DIVIDER, false);
    public static final v0.a_2 token24 = new v0.a_2(692092305, ComposeContentLambda.MAP_ATTRIBUTION, false);
    public static final v0.a_2 token3 = new v0.a_2(-1024024126, SingletonComposables.lambda17, false);
    public static final v0.a_2 token4 = new v0.a_2(1557438803, SingletonComposables.lambda18, false);
    public static final v0.a_2 token5 = new v0.a_2(-298981430, SingletonComposables.lambda19, false);
    public static final v0.a_2 token6 = new v0.a_2(-1135776373, SingletonComposables.lambda20, false);
    public static final v0.a_2 token7 = new v0.a_2(-1972571316, SingletonComposables.lambda21, false);
    public static final v0.a_2 token8 = new v0.a_2(1485601037, SingletonComposables.lambda22, false);
    /**
     * Initializing this class also initializes SingletonComposables, because every field above
     * reads one of its constants.
     */
    public static final v0.a_2 token9 = new v0.a_2(520322226, SingletonComposables.lambda1, false);

    /*
     * Legend swatches by name, in the order the legend lists them (token0-16 follow that order: the
     * solid and dashed pairs of the guides, the road lines, then the land areas).
     */
    public static final v0.a_2 Limited_Access_Guide = token0;
    public static final v0.a_2 Scout_Route = token1;
    public static final v0.a_2 Trail_Guide = token2;
    public static final v0.a_2 Trail_Scout_Route = token3;
    public static final v0.a_2 Interstate = token4;
    public static final v0.a_2 State_Primary_Road = token5;
    public static final v0.a_2 Secondary_Road = token6;
    public static final v0.a_2 MVUM = token7;
    public static final v0.a_2 Unmaintained = token8;
    public static final v0.a_2 National_Forest = token9;
    public static final v0.a_2 National_Park = token10;
    public static final v0.a_2 State_Park = token11;
    public static final v0.a_2 BLM = token12;
    public static final v0.a_2 Tribal_Lands = token13;
    public static final v0.a_2 Wilderness_Study = token14;
    public static final v0.a_2 Wilderness = token15;
    public static final v0.a_2 Military = token16;

    static {
        // Created without being kept; only the construction itself takes place.
        new v0.a_2(1479011580, SingletonComposables.lambda15, false);
    }
}
