/*
 * Two-argument callback that takes a Composer and an unboxed int and forwards its captured bar
 * parameters to ComposeComponents.accentBar. flags is turned into the $changed argument, and extra
 * is passed through as the last argument.
 */
package app.ui.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarkerLambda implements Function2
{
    public final long markerId;
    public final float size;
    public final androidx.compose.ui.Modifier style;
    public final float spacing;
    public final long duration;
    public final int flags;
    public final int extra;

    /** Forwarding lambda that invokes [ComposeComponents.accentBar] with the unpacked bar parameters. */
    public MarkerLambda(long width, float pin, androidx.compose.ui.Modifier content, float height, long color, int $changed, int ignored)
    {
        // The field names do not match the roles. markerId holds width, size holds pin, style
        // holds content, spacing holds height and duration holds color.
        this.markerId = width; this.size = pin; this.style = content; this.spacing = height; this.duration = color; this.flags = $changed; this.extra = ignored;
    }

    @Override
    public Object invoke(Object p1, Object p2)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number)p2).intValue();
        int $changed = n0.d_2.Y(this.flags | 1);
        long width = this.markerId;
        float pin = this.size;
        androidx.compose.ui.Modifier content = this.style;
        float height = this.spacing;
        long color = this.duration;
        int ignored = this.extra;
        ComposeComponents.accentBar(width, pin, content, height, color, composer, $changed, ignored);
        return Unit.INSTANCE;
    }
}
