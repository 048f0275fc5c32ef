/*
 * Stores two booleans, an interaction source, text field colors and a shape. When invoked as a
 * two-argument function, it passes them to m2_2.a.a together with the Composer unless the skip
 * check applies, and returns Unit either way.
 */
package app.ui2;

import androidx.compose.material3.TextFieldColors;
import app.ui.graphics.m2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 容器内容Lambda
 * 
 * 把状态和样式参数转交给容器组件的lambda；可跳过时跳过
 */
public final class ProgressContentLambda implements Function2 {
    /**
     * persistent and enabled are both boolean and go first and second in that order, so exchanging
     * them would still compile.
     */
    public final boolean persistent;
    public final boolean enabled;
    public final androidx.compose.foundation.interaction.MutableInteractionSource isSlottedApi;
    public final TextFieldColors TextField;
    public final androidx.compose.ui.graphics.Shape FloatingNotificationUi;

    public ProgressContentLambda(boolean persistent, boolean enabled, androidx.compose.foundation.interaction.MutableInteractionSource isSlottedApi, TextFieldColors TextField, androidx.compose.ui.graphics.Shape FloatingNotificationUi) {
        this.persistent = persistent;
        this.enabled = enabled;
        this.isSlottedApi = isSlottedApi;
        this.TextField = TextField;
        this.FloatingNotificationUi = FloatingNotificationUi;
    }

    /**
     * Processing stops at composer.skipToGroupEnd() when the low two bits of the second argument equal 2 and
     * composer.getSkipping() is true. Otherwise the fourth argument is null and both floats are 0.0f.
     * 100663296 is 6 shifted left by 24.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        // The second argument must be a Number; any other type raises ClassCastException before
        // the skip check.
        if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean bl = this.persistent;
            boolean bl2 = this.enabled;
            androidx.compose.foundation.interaction.MutableInteractionSource interaction = this.isSlottedApi;
            TextFieldColors colors = this.TextField;
            androidx.compose.ui.graphics.Shape shape = this.FloatingNotificationUi;
            // Stored values fill positions one, two, three, five and six; the null takes the
            // fourth position, between the interaction source and the colors.
            m2_2.a.a(bl, bl2, interaction, null, colors, shape, 0.0f, 0.0f, composer, 100663296, 200);
        }
        return Unit.INSTANCE;
    }
}
