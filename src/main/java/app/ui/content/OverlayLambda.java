/*
 * Two-argument callback that takes a Composer and an unboxed int and forwards its captured long,
 * Modifier and float to ComposeComponents.drawDivider.
 */
package app.ui.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayLambda implements Function2
{
    public final long timestamp;
    public final androidx.compose.ui.Modifier style;
    public final float size;
    public final int flags;

    /** Forwarding lambda that invokes [ComposeComponents.drawDivider] with the unpacked rule parameters. */
    public OverlayLambda(long rule, androidx.compose.ui.Modifier modifier, float padding, int $changed)
    {
        this.timestamp = rule; this.style = modifier; this.size = padding; this.flags = $changed;
    }

    @Override
    public Object invoke(Object p1, Object p2)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number)p2).intValue();
        int $changed = n0.d_2.Y(this.flags | 1);
        long rule = this.timestamp;
        androidx.compose.ui.Modifier modifier = this.style;
        float padding = this.size;
        // drawDivider takes the float first, then $changed, the long, the Modifier and the
        // Composer, which differs from the constructor order.
        ComposeComponents.drawDivider(padding, $changed, rule, modifier, composer);
        return Unit.INSTANCE;
    }
}
