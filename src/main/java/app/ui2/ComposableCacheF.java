/*
 * Wraps ScreenContentLambda and ButtonContentLambda2 constants in v0.a_2 objects once, during
 * class initialization, and exposes seven of them as static final fields that callers share.
 */
package app.ui2;

public abstract class ComposableCacheF {
    public static final v0.a_2 emptyScreenB;
    public static final v0.a_2 contentSlotA;
    public static final v0.a_2 flagSlot;
    public static final v0.a_2 emptyScreenC;
    public static final v0.a_2 contentSlotB;
    public static final v0.a_2 emptyScreenD;
    public static final v0.a_2 swipeDismissContent;

    static {
        new v0.a_2(241174536, ButtonContentLambda2.EMPTY_SLOT_A, false);
        // The static block runs these constructors in textual order the first time
        // ComposableCacheF is used, so all seven public fields are assigned before any caller can
        // read them.
        emptyScreenB = new v0.a_2(555402440, ScreenContentLambda.NO_CONTENT, false);
        contentSlotA = new v0.a_2(1085832725, ButtonContentLambda2.CONTENT_SLOT_A, false);
        flagSlot = new v0.a_2(-1381363430, ButtonContentLambda2.FLAG_SLOT, false);
        new v0.a_2(-146611334, ButtonContentLambda2.EMPTY_SLOT_B, false);
        emptyScreenC = new v0.a_2(65429562, ScreenContentLambda.BLANK_CONTENT, false);
        contentSlotB = new v0.a_2(732214919, ButtonContentLambda2.CONTENT_SLOT_B, false);
        emptyScreenD = new v0.a_2(1997014554, ScreenContentLambda.EMPTY_CONTENT, false);
        swipeDismissContent = new v0.a_2(1784894819, ButtonContentLambda2.SWIPE_DISMISS_CONTENT, false);
    }
}
