/*
 * Stores a float, a Modifier, a boolean and a flag int for one Analytics.Indicator call, and makes
 * that call when invoked with a Composer first, returning Unit.
 */
package app.ui2;

import app.ui.common.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 图标内容Lambda
 * 
 * 以数值、修饰符和开关状态调用指示组件的lambda
 */
public final class IconContentLambda implements Function2 {
    public final float content;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final int tonalElevation;

    public IconContentLambda(float content, androidx.compose.ui.Modifier modifier, boolean enabled, int tonalElevation) {
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.tonalElevation = tonalElevation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        // The second invoke argument is ignored; tonalElevation with bit 0 set passes through
        // n0.d_2.Y into the last parameter.
        int n = n0.d_2.Y(this.tonalElevation | 1);
        androidx.compose.ui.Modifier modifier = this.modifier;
        boolean bl = this.enabled;
        Analytics.Indicator(this.content, modifier, bl, composer, n);
        return Unit.INSTANCE;
    }
}
