/*
 * Replays one resource-rendering call to UiSupport when invoked with a Composer as the first
 * argument, chooses between two UiSupport entry points by the stored variant, and returns Unit.
 */
package app.ui2;

import app.common.UiSupport;
import app.content.ContentSlot;
import app.links.LinkComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 内容Lambda
 * 
 * 按序号选择两种渲染方式之一来显示内容
 */
public final class ContentLambda implements Function2 {
    public final int variant;
    public final ContentSlot id;
    public final androidx.compose.ui.Modifier modifier;
    public final Function2 content;
    public final kotlin.jvm.functions.Function3 modifier2;
    public final int tonalElevation;

    /**
     * 创建内容lambda
     * @param id 内容ID
     * @param modifier 样式修饰符
     * @param content 内容lambda
     * @param modifier2 三参数内容lambda
     * @param tonalElevation 变更标志
     * @param variant 渲染方式序号
     */
    public ContentLambda(ContentSlot id, androidx.compose.ui.Modifier modifier, Function2 content, kotlin.jvm.functions.Function3 modifier2, int tonalElevation, int variant) {
        // Both branches below store the same five values, so variant is the only state that
        // differs between instances, and it matters only in invoke.
        this.variant = variant;
        if (variant == 1) {
            v0.a_2 lambda = LinkComposables.content;
            this.id = id;
            this.modifier = modifier;
            this.content = content;
            this.modifier2 = modifier2;
            this.tonalElevation = tonalElevation;
        } else {
            v0.a_2 lambda = LinkComposables.content;
            this.id = id;
            this.modifier = modifier;
            this.content = content;
            this.modifier2 = modifier2;
            this.tonalElevation = tonalElevation;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        // The second invoke argument is ignored; tonalElevation with its lowest bit set goes
        // through n0.d_2.Y and becomes the final argument of either call.
        int flags = n0.d_2.Y(this.tonalElevation | 1);
        v0.a_2 lambda = LinkComposables.content;
        // Only variant 0 uses renderResourceWithDefaults; 1 and every other value, negatives
        // included, fall through to renderResource.
        if (this.variant == 0) {
            UiSupport.renderResourceWithDefaults(this.id, this.modifier, this.content, this.modifier2, composer, flags);
        } else {
            UiSupport.renderResource(this.id, this.modifier, this.content, this.modifier2, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
