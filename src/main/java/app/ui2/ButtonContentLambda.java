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
    public final i1.L_2 shape;
    public final long color;
    public final A0.r_2 style;
    public final int tonalElevation;

    public ButtonContentLambda(String content, i1.L_2 shape, long color, A0.r_2 style, int tonalElevation) {
        this.content = content;
        this.shape = shape;
        this.color = color;
        this.style = style;
        this.tonalElevation = tonalElevation;
    }

    /**
     * The low bit of tonalElevation is forced on before n0.d_2.Y, so 0 becomes 1 and 4 becomes 5.
     * The result is the last argument to ConfirmDialog.Text.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        n0.p_2 composer = (n0.p_2)object;
        int n = n0.d_2.Y(this.tonalElevation | 1);
        long l = this.color;
        A0.r_2 modifier = this.style;
        ConfirmDialog.Text(this.content, this.shape, l, modifier, composer, n);
        return Unit.a;
    }
}
