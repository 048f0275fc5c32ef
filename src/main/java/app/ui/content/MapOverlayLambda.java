/*
 * Two-argument callback that takes a Composer and an unboxed int and forwards a long, two floats
 * and a Modifier to a ComposeComponents composable chosen by kind. Kind 0 draws dotIndicator, kind
 * 1 draws colorDivider, and any other value draws spacedBox. The six-argument constructor takes
 * kind from its last argument, while the five-argument one fixes kind at 2. The fields are shared,
 * so size and spacing mean width and corner radius in kinds 0 and 1, but corner radius and shadow
 * elevation in the default branch.
 */
package app.ui.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapOverlayLambda implements Function2
{
    public final int kind;
    public final long timestamp;
    public final float size;
    public final androidx.compose.ui.Modifier style;
    public final float spacing;
    public final int flags;

    /** Forwarding lambda that invokes [ComposeComponents.dotIndicator] or [ComposeComponents.colorDivider] with the unpacked parameters. */
    public MapOverlayLambda(long color, float width, androidx.compose.ui.Modifier modifier, float cornerRadius, int $changed, int ignored)
    {
        // A kind other than 0 or 1 passed here falls into the default branch. That branch hands
        // width to spacedBox as its corner radius and cornerRadius as its shadow elevation.
        this.kind = ignored; this.timestamp = color; this.size = width; this.style = modifier; this.spacing = cornerRadius; this.flags = $changed;
    }

    /** Forwarding lambda that invokes [ComposeComponents.spacedBox] with the unpacked wrapper parameters. */
    public MapOverlayLambda(long wrapper, androidx.compose.ui.Modifier modifier, float cornerRadius, float shadowElevation, int $changed)
    {
        this.kind = 2; this.timestamp = wrapper; this.style = modifier; this.size = cornerRadius; this.spacing = shadowElevation; this.flags = $changed;
    }

    @Override
    public Object invoke(Object p1, Object p2)
    {
        switch(this.kind)
        {
            case 1:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number)p2).intValue();
                int $changed = n0.d_2.Y(this.flags | 1);
                long color = this.timestamp;
                float width = this.size;
                androidx.compose.ui.Modifier modifier = this.style;
                float cornerRadius = this.spacing;
                // The callee's parameter order differs from the field order. The two floats come
                // first, then $changed, then the long, the Modifier and the Composer last.
                ComposeComponents.colorDivider(width, cornerRadius, $changed, color, modifier, composer);
                return Unit.INSTANCE;
            }
            case 0:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number)p2).intValue();
                int $changed = n0.d_2.Y(this.flags | 1);
                long color = this.timestamp;
                float width = this.size;
                androidx.compose.ui.Modifier modifier = this.style;
                float cornerRadius = this.spacing;
                ComposeComponents.dotIndicator(width, cornerRadius, $changed, color, modifier, composer);
                return Unit.INSTANCE;
            }
            default:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number)p2).intValue();
                int $changed = n0.d_2.Y(this.flags | 1);
                long wrapper = this.timestamp;
                androidx.compose.ui.Modifier modifier = this.style;
                float cornerRadius = this.size;
                float shadowElevation = this.spacing;
                ComposeComponents.spacedBox(cornerRadius, shadowElevation, $changed, wrapper, modifier, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
