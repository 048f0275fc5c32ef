/*
 * Two-argument callback that takes a Composer and an unboxed int and forwards its eleven captured
 * values to MapScreenKt.RouteContent. Six ContentSlot values, a Modifier, a SheetState and a
 * Function1 route callback pass through unchanged. flags is turned into the $changed argument, and
 * extra is passed as the final defaults argument.
 */
package app.ui.content;

import androidx.compose.material3.SheetState;
import app.content.ContentSlot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapLambda implements Function2
{
    public final ContentSlot sourceA;
    public final ContentSlot sourceB;
    public final ContentSlot sourceC;
    public final ContentSlot sourceD;
    public final androidx.compose.ui.Modifier state;
    public final ContentSlot sourceE;
    public final ContentSlot sourceF;
    public final SheetState owner;
    public final Function1 callback;
    public final int flags;
    public final int extra;

    public MapLambda(ContentSlot view, ContentSlot retry, ContentSlot content, ContentSlot loading, androidx.compose.ui.Modifier error, ContentSlot empty, ContentSlot header, SheetState nullable, Function1 currentRoute, int $changed, int ignored)
    {
        // The field names do not match the roles. sourceA to sourceF hold view, retry, content,
        // loading, empty and header, state holds the androidx.compose.ui.Modifier passed as error, and owner holds the
        // sheet.
        this.sourceA = view; this.sourceB = retry; this.sourceC = content; this.sourceD = loading; this.state = error; this.sourceE = empty; this.sourceF = header; this.owner = nullable; this.callback = currentRoute; this.flags = $changed; this.extra = ignored;
    }

    public Object invoke(Object p1, Object p2)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
        ((Number)p2).intValue();
        // $changed is the stored flags with bit 0 set, run through n0.d_2.Y.
        int $changed = n0.d_2.Y(this.flags | 1);
        Function1 currentRoute = this.callback;
        int defaults = this.extra;
        ContentSlot header = this.sourceF;
        SheetState sheet = this.owner;
        ContentSlot empty = this.sourceE;
        androidx.compose.ui.Modifier modifier = this.state;
        ContentSlot loading = this.sourceD;
        ContentSlot content = this.sourceC;
        ContentSlot retry = this.sourceB;
        // The argument order must match RouteContent exactly: the view slot, then retry, content,
        // loading, the Modifier, empty, header, the sheet and the route callback. The slots all
        // share one type, so a swap among them would still compile.
        MapScreenKt.RouteContent(this.sourceA, retry, content, loading, modifier, empty, header, sheet, currentRoute, composer, $changed, defaults);
        return Unit.INSTANCE;
    }
}
