package app.ui2;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 表面内容Lambda
 * 
 * 在带对齐方式的容器中组合文本内容的lambda
 */
public final class SurfaceContentLambda implements Function2 {
    /**
     * All fields are final and set once in the constructor. Every field except modifier goes on to
     * the inner AutoSizeTextLambda, and alignment also goes to the container.
     */
    public final A0.r_2 modifier;
    public final A0.d_2 alignment;
    public final long color;
    public final i1.L_2 style;
    public final n1.t_2 fontStyle;
    public final n1.x_2 fontWeight;
    public final n1.n fontFamily;
    public final long letterSpacing;
    public final t1.j_2 textDecoration;
    public final float scale;
    public final i1.f_2 text;
    public final int overflow;
    public final boolean softWrap;
    public final List items;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final TextAutoSize autoSize;
    public final long minFontSize;
    public final long maxFontSize;
    public final long stepSize;

    public SurfaceContentLambda(A0.r_2 modifier, A0.d_2 alignment, long color, i1.L_2 style, n1.t_2 fontStyle, n1.x_2 fontWeight, n1.n fontFamily, long letterSpacing, t1.j_2 textDecoration, float scale, i1.f_2 text, int overflow, boolean softWrap, List items, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, TextAutoSize autoSize, long minFontSize, long maxFontSize, long stepSize) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.color = color;
        this.style = style;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.scale = scale;
        this.text = text;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.items = items;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.autoSize = autoSize;
        this.minFontSize = minFontSize;
        this.maxFontSize = maxFontSize;
        this.stepSize = stepSize;
    }

    /**
     * When the low two bits of the second argument equal 2 and composer.x() is true, only
     * composer.K() runs. Otherwise the text lambda is rebuilt and placed in the container.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        n0.p_2 composer = (n0.p_2)object;
        if ((((Number)object2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            // AutoSizeTextLambda takes alignment after textDecoration rather than in field order.
            // Its argument positions must match that constructor when parameters are added.
            v0.a_2 content = v0.b.c(819429609, composer, new AutoSizeTextLambda(this.color, this.style, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.alignment, this.scale, this.text, this.overflow, this.softWrap, this.items, this.maxLines, this.minLines, this.inlineContent, this.onTextLayout, this.autoSize, this.minFontSize, this.maxFontSize, this.stepSize));
            S.e_2.a(this.modifier, this.alignment, false, content, composer, 3072, 4);
        }
        return Unit.a;
    }
}
