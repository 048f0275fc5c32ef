/*
 * Captures the arguments for one ConfirmDialog.Text call and replays them when invoked as a
 * two-argument function whose first argument is the Composer; the result is always Unit.
 */
package app.ui2;

import app.dialog.ConfirmDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 按钮内容Lambda
 * 
 * 以文本、样式、颜色和修饰符调用文本组件的lambda
 */
public final class ButtonContentLambda implements Function2 {
    public final String content;
    public final androidx.compose.ui.text.TextStyle shape;
    public final long color;
    public final androidx.compose.ui.Modifier style;
    public final int tonalElevation;

    public ButtonContentLambda(String content, androidx.compose.ui.text.TextStyle shape, long color, androidx.compose.ui.Modifier style, int tonalElevation) {
        this.content = content;
        this.shape = shape;
        this.color = color;
        this.style = style;
        this.tonalElevation = tonalElevation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        // The second invoke argument is ignored; the stored tonalElevation, with its lowest bit
        // forced on, goes through n0.d_2.Y and becomes the last argument.
        int n = n0.d_2.Y(this.tonalElevation | 1);
        long l = this.color;
        androidx.compose.ui.Modifier modifier = this.style;
        ConfirmDialog.Text(this.content, this.shape, l, modifier, composer, n);
        return Unit.INSTANCE;
    }
}
