/*
 * Two-argument callback that takes a Composer and an unboxed int and forwards an int, a Boolean, a
 * click callback, a Modifier, a float and a ComposableLambda to CommentUi.IconChip. $changed is
 * derived from flags.
 */
package app.ui.content;

import app.serial.CommentUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyleLambda implements Function2
{
    public final int kind;
    public final boolean enabled;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier style;
    public final float size;
    public final androidx.compose.runtime.internal.ComposableLambda styleSource;
    public final int flags;

    /** Forwarding lambda that invokes [CommentUi.IconChip] with the unpacked parameters. */
    public StyleLambda(int label, boolean modifier, Function0 onClick, androidx.compose.ui.Modifier dismiss, float reference, androidx.compose.runtime.internal.ComposableLambda handler, int $changed)
    {
        // The field names do not match the roles. kind holds the int label, enabled the Boolean
        // modifier, style the Modifier named dismiss, size the float reference and styleSource the
        // ComposableLambda handler. kind selects no branch here.
        this.kind = label; this.enabled = modifier; this.onClick = onClick; this.style = dismiss; this.size = reference; this.styleSource = handler; this.flags = $changed;
    }

    @Override
    public Object invoke(Object p1, Object p2)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number)p2).intValue();
        int $changed = n0.d_2.Y(this.flags | 1);
        int label = this.kind;
        boolean modifier = this.enabled;
        Function0 onClick = this.onClick;
        androidx.compose.ui.Modifier dismiss = this.style;
        float reference = this.size;
        androidx.compose.runtime.internal.ComposableLambda handler = this.styleSource;
        CommentUi.IconChip(label, modifier, onClick, dismiss, reference, handler, composer, $changed);
        return Unit.INSTANCE;
    }
}
