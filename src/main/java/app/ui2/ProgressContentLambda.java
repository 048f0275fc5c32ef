package app.ui2;

import app.ui.graphics.E4_2;
import app.ui.graphics.m2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 容器内容Lambda
 * 
 * 把状态和样式参数转交给容器组件的lambda；可跳过时跳过
 */
public final class ProgressContentLambda implements Function2 {
    public final boolean persistent;
    public final boolean enabled;
    public final R.k_2 isSlottedApi;
    public final E4_2 TextField;
    public final H0.V_2 FloatingNotificationUi;

    public ProgressContentLambda(boolean persistent, boolean enabled, R.k_2 isSlottedApi, E4_2 TextField, H0.V_2 FloatingNotificationUi) {
        this.persistent = persistent;
        this.enabled = enabled;
        this.isSlottedApi = isSlottedApi;
        this.TextField = TextField;
        this.FloatingNotificationUi = FloatingNotificationUi;
    }

    /**
     * Processing stops at composer.K() when the low two bits of the second argument equal 2 and
     * composer.x() is true. Otherwise the fourth argument is null and both floats are 0.0f.
     * 100663296 is 6 shifted left by 24.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        n0.p_2 composer = (n0.p_2)object;
        if ((((Number)object2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            boolean bl = this.persistent;
            boolean bl2 = this.enabled;
            R.k_2 interaction = this.isSlottedApi;
            E4_2 colors = this.TextField;
            H0.V_2 shape = this.FloatingNotificationUi;
            m2_2.a.a(bl, bl2, interaction, null, colors, shape, 0.0f, 0.0f, composer, 100663296, 200);
        }
        return Unit.a;
    }
}
