/*
 * When invoked with a Composer, wraps twenty-one stored text values in an AutoSizeTextLambda and
 * renders it as the content of a BoxWithConstraints that uses the stored modifier and alignment.
 * The skip check on the second argument bypasses the whole body, and Unit is returned in both
 * cases.
 */
package app.ui2;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import app.autosize.AutoSizeMode;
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
    public final Modifier modifier;
    /**
     * alignment is used twice: as the box's content alignment and again inside AutoSizeTextLambda.
     */
    public final Alignment alignment;
    public final long color;
    public final TextStyle style;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final float scale;
    public final AnnotatedString text;
    public final int overflow;
    public final boolean softWrap;
    public final List items;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final AutoSizeMode autoSize;
    /**
     * minFontSize, maxFontSize and stepSize pass through untouched as the last three
     * AutoSizeTextLambda arguments, with autoSize just before them.
     */
    public final long minFontSize;
    public final long maxFontSize;
    public final long stepSize;

    /**
     * Every constructor argument is stored as given; nothing is converted or checked for null.
     */
    public SurfaceContentLambda(Modifier modifier, Alignment alignment, long color, TextStyle style, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, float scale, AnnotatedString text, int overflow, boolean softWrap, List items, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, AutoSizeMode autoSize, long minFontSize, long maxFontSize, long stepSize) {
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

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // The second argument must be a Number; when its low two bits equal 2 and the composer is
        // skipping, the box and text are not recomposed.
        if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // AutoSizeTextLambda gets every field except modifier, with alignment moved after
            // textDecoration, so its parameter order differs from this constructor.
            ComposableLambda content = v0.b.c(819429609, composer, new AutoSizeTextLambda(this.color, this.style, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.alignment, this.scale, this.text, this.overflow, this.softWrap, this.items, this.maxLines, this.minLines, this.inlineContent, this.onTextLayout, this.autoSize, this.minFontSize, this.maxFontSize, this.stepSize));
            // The ComposableLambda is cast to Function3 to serve as the box content; false turns
            // off propagation of minimum constraints to the content.
            BoxWithConstraintsKt.BoxWithConstraints(this.modifier, this.alignment, false, (kotlin.jvm.functions.Function3) content, composer, 3072, 4);
        }
        return Unit.INSTANCE;
    }
}
