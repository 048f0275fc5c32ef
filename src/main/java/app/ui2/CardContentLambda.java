/*
 * Holds every argument of one WindowStyle.topBarScaffold call and replays it on invoke, with the
 * first invoke argument cast to the Composer. Eleven stored values go before the Composer and two
 * derived ints go after it, and Unit is returned.
 */
package app.ui2;

import androidx.compose.foundation.layout.WindowInsets;
import app.ui.common.WindowStyle;
import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 卡片内容Lambda
 * 
 * 把各个插槽和样式参数转交给脚手架布局组件的lambda
 */
public final class CardContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function2 push;
    public final Function2 shape;
    public final Function2 size;
    public final Function2 enabled;
    public final int tonalElevation;
    public final long shape2;
    public final long color;
    public final WindowInsets shape3;
    public final TopAppBarScrollBehavior size2;
    public final androidx.compose.runtime.internal.ComposableLambda color2;
    public final int flags;
    public final int flags2;

    /**
     * shape and enabled arrive as Object and are cast to Function2 here, so a non-null value of
     * another type fails with ClassCastException at construction rather than during composition.
     */
    public CardContentLambda(androidx.compose.ui.Modifier modifier, Function2 push, Object shape, Function2 size, Object enabled, int tonalElevation, long shape2, long color, WindowInsets shape3, TopAppBarScrollBehavior size2, androidx.compose.runtime.internal.ComposableLambda color2, int flags, int flags2) {
        this.modifier = modifier;
        this.push = push;
        this.shape = (Function2) shape;
        this.size = size;
        this.enabled = (Function2) enabled;
        this.tonalElevation = tonalElevation;
        this.shape2 = shape2;
        this.color = color;
        this.shape3 = shape3;
        this.size2 = size2;
        this.color2 = color2;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        // Only flags gets its lowest bit set before n0.d_2.Y; flags2 goes through n0.d_2.Y
        // unchanged. The second invoke argument is not read.
        int n = n0.d_2.Y(this.flags | 1);
        int n2 = n0.d_2.Y(this.flags2);
        androidx.compose.runtime.internal.ComposableLambda lambda = this.color2;
        WindowStyle.topBarScaffold(this.modifier, this.push, this.shape, this.size, this.enabled, this.tonalElevation, this.shape2, this.color, this.shape3, this.size2, lambda, composer, n, n2);
        return Unit.INSTANCE;
    }
}
