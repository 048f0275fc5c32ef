package app.ui2;

import S.E0_2;
import app.ui.common.WindowStyle;
import app.ui.graphics.k5_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 卡片内容Lambda
 * 
 * 把各个插槽和样式参数转交给脚手架布局组件的lambda
 */
public final class CardContentLambda implements Function2 {
    /**
     * The layout matches ChipContentLambda, but here enabled is a Function2 and there is no third
     * flag value. shape2 and color are both long, so swapping them still compiles.
     */
    public final A0.r_2 modifier;
    public final Je.c_2 push;
    public final Function2 shape;
    public final Je.c_2 size;
    public final Function2 enabled;
    public final int tonalElevation;
    public final long shape2;
    public final long color;
    public final E0_2 shape3;
    public final k5_2 size2;
    public final v0.a_2 color2;
    public final int flags;
    public final int flags2;

    public CardContentLambda(A0.r_2 modifier, Je.c_2 push, Function2 shape, Je.c_2 size, Function2 enabled, int tonalElevation, long shape2, long color, E0_2 shape3, k5_2 size2, v0.a_2 color2, int flags, int flags2) {
        this.modifier = modifier;
        this.push = push;
        this.shape = shape;
        this.size = size;
        this.enabled = enabled;
        this.tonalElevation = tonalElevation;
        this.shape2 = shape2;
        this.color = color;
        this.shape3 = shape3;
        this.size2 = size2;
        this.color2 = color2;
        this.flags = flags;
        this.flags2 = flags2;
    }

    /**
     * flags has its low bit set before n0.d_2.Y, while flags2 goes through Y unchanged.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        n0.p_2 composer = (n0.p_2)object;
        int n = n0.d_2.Y(this.flags | 1);
        int n2 = n0.d_2.Y(this.flags2);
        v0.a_2 lambda = this.color2;
        WindowStyle.ScaffoldLayout(this.modifier, this.push, this.shape, this.size, this.enabled, this.tonalElevation, this.shape2, this.color, this.shape3, this.size2, lambda, composer, n, n2);
        return Unit.a;
    }
}
