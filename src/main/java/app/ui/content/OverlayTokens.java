package app.ui.content;

public abstract class OverlayTokens {
    /**
     * Only these two holders are kept. The static block builds two more and discards them.
     */
    public static final v0.a_2 overlayToken0 = new v0.a_2(1707731960, ComposeContentLambda.INFO_ROW, false);
    public static final v0.a_2 overlayToken1 = new v0.a_2(-1509638954, ComposeContentLambda.RESET_BUTTON, false);

    static {
        // Created without being kept; only the construction itself takes place.
        new v0.a_2(1881510187, ComposeContentLambda.TEXT_ITEM, false);
        new v0.a_2(-1155201433, ComposeContentLambda.TEXT_LABEL, false);
    }
}
