/*
 * Stores the arguments of one AppUtils.ImageContent call and replays them when invoked with a
 * Composer as the first argument, returning Unit.
 */
package app.ui2;

import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 对话框内容Lambda
 * 
 * 把保存的参数和变更标志转交给图像内容组件的lambda
 */
public final class DialogContentLambda implements Function2 {
    /**
     * modifier is typed Object and goes first unchanged; title carries the Modifier and
     * description carries the ContentScale.
     */
    public final Object modifier;
    public final androidx.compose.ui.Modifier title;
    public final androidx.compose.ui.layout.ContentScale description;
    public final kotlin.jvm.functions.Function2 button;
    public final boolean enabled;
    public final int flags;
    public final int flags2;

    public DialogContentLambda(Object modifier, androidx.compose.ui.Modifier title, androidx.compose.ui.layout.ContentScale description, kotlin.jvm.functions.Function2 button, boolean enabled, int flags, int flags2) {
        this.modifier = modifier;
        this.title = title;
        this.description = description;
        this.button = button;
        this.enabled = enabled;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        // flags gets its lowest bit set and passes through n0.d_2.Y, while flags2 goes in
        // unchanged as the last argument; the second invoke argument is unused.
        int n = n0.d_2.Y(this.flags | 1);
        boolean bl = this.enabled;
        int n2 = this.flags2;
        AppUtils.ImageContent(this.modifier, this.title, this.description, this.button, bl, composer, n, n2);
        return Unit.INSTANCE;
    }
}
