/*
 * Holds the arguments of one ConfirmDialog.LabeledText call and replays them when invoked with a
 * Composer as the first argument, returning Unit.
 */
package app.ui2;

import app.dialog.ConfirmDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 文本内容Lambda
 * 
 * 以两段文本、样式、颜色和附加内容调用文本组件的lambda
 */
public final class TextContentLambda implements Function2 {
    public final String text;
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.text.TextStyle shape;
    public final long color;
    public final Function2 content;
    /**
     * count and flags are not label data; both end up after the composer as the two trailing ints.
     */
    public final int count;
    public final int flags;

    public TextContentLambda(String text, String label, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle shape, long color, Function2 content, int count, int flags) {
        this.text = text;
        this.label = label;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.content = content;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        // Only count gets its lowest bit set and runs through n0.d_2.Y; flags is forwarded as it
        // is, and the second invoke argument is ignored.
        int n = n0.d_2.Y(this.count | 1);
        Function2 content = this.content;
        int flags = this.flags;
        ConfirmDialog.LabeledText(this.text, this.label, this.modifier, this.shape, this.color, content, composer, n, flags);
        return Unit.INSTANCE;
    }
}
