/*
 * Two-argument callback that takes a Composer and an unboxed int and renders the captured
 * RouteInfo. It uses FolderDetailsKt.DetailsScreen or FolderDetailsKt.CategoryChips depending on
 * kind.
 */
package app.ui.content;

import app.serial.FolderDetailsKt;
import common.RouteInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2
{
    public final int kind;
    public final RouteInfo state;
    public final int flags;

    /** Forwarding lambda that invokes [FolderDetailsKt.DetailsScreen] or [FolderDetailsKt.CategoryChips] with the unpacked category state. */
    public ScaffoldLambda(RouteInfo category, int $changed, int ignored)
    {
        // The last argument becomes kind. 0 renders DetailsScreen and every other value renders
        // CategoryChips.
        this.kind = ignored; this.state = category; this.flags = $changed;
    }

    public Object invoke(Object p1, Object p2)
    {
        androidx.compose.runtime.Composer composer;
        RouteInfo summary;
        int $changed;
        switch(this.kind)
        {
            case 0:
                composer = (androidx.compose.runtime.Composer)p1;
                ((Number)p2).intValue();
                // $changed is the stored flags with bit 0 set, run through n0.d_2.Y; for example,
                // stored flags of 0 become 1 before that call. Both branches do the same with the
                // same RouteInfo, so only the target composable differs.
                $changed = n0.d_2.Y(this.flags | 1);
                summary = this.state;
                FolderDetailsKt.DetailsScreen(summary, composer, $changed);
                return Unit.INSTANCE;
            default:
                composer = (androidx.compose.runtime.Composer)p1;
                ((Number)p2).intValue();
                $changed = n0.d_2.Y(this.flags | 1);
                summary = this.state;
                FolderDetailsKt.CategoryChips(summary, composer, $changed);
                return Unit.INSTANCE;
        }
    }
}
