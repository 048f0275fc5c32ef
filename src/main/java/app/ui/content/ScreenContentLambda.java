/*
 * Two-argument callback that takes a Composer and an unboxed int and forwards its captured values
 * to one of two composables. Kind 0 goes to AppHelpers.WaypointDialog, and kind 1 or any other
 * value goes to FragmentUtils.showSortSheet. Each constructor fixes its kind and fills the shared
 * fields with its own types. invoke casts owner, handler, label and callback back according to
 * kind, so, for example, owner holds a PaddingValues in one kind and a SheetState in the other.
 */
package app.ui.content;

import java.util.List;

import app.base.FragmentUtils;
import app.dialog.SheetState;
import app.serial.AppHelpers;
import app.trail.Waypoint;
import app.ui2.Sorter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2
{
    public final int kind;
    public final Object owner;
    public final List items;
    public final Object handler;
    public final androidx.compose.ui.Modifier style;
    public final Object label;
    public final Function1 callback;
    public final int flags;

    /** Forwarding lambda that invokes [AppHelpers.WaypointDialog] with the unpacked dialog parameters. */
    public ScreenContentLambda(List items, androidx.compose.foundation.layout.PaddingValues host, Waypoint selected, Function0 dismiss, androidx.compose.ui.Modifier modifier, WaypointNavigator onSelect, int $changed)
    {
        // For kind 0, owner holds the padding, handler the selected Waypoint, label the Function0
        // dismiss callback and callback the WaypointNavigator.
        this.kind = 0; this.owner = host; this.items = items; this.handler = selected; this.style = modifier; this.label = dismiss; this.callback = onSelect; this.flags = $changed;
    }

    /** Forwarding lambda that invokes [FragmentUtils.showSortSheet] with the unpacked dialog parameters. */
    public ScreenContentLambda(SheetState state, List label, Sorter parameter, androidx.compose.ui.Modifier dismiss, String modifier, Function1 onSelect, int $changed)
    {
        // Here label holds the String modifier and style holds the androidx.compose.ui.Modifier dismiss argument. The
        // default branch below reads them back in that arrangement.
        this.kind = 1; this.owner = state; this.items = label; this.handler = parameter; this.style = dismiss; this.label = modifier; this.callback = onSelect; this.flags = $changed;
    }

    @Override
    public Object invoke(Object p1, Object p2)
    {
        switch(this.kind)
        {
            default:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number)p2).intValue();
                // $changed is the stored flags with bit 0 set, run through n0.d_2.Y. Both branches
                // do the same.
                int $changed = n0.d_2.Y(this.flags | 1);
                SheetState state = (SheetState) this.owner;
                List label = this.items;
                Sorter parameter = (Sorter) this.handler;
                androidx.compose.ui.Modifier dismiss = this.style;
                String modifier = (String) this.label;
                Function1 onSelect = (Function1) this.callback;
                FragmentUtils.showSortSheet(state, label, parameter, dismiss, modifier, onSelect, composer, $changed);
                return Unit.INSTANCE;
            }
            case 0:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number)p2).intValue();
                int $changed = n0.d_2.Y(this.flags | 1);
                androidx.compose.foundation.layout.PaddingValues host = (androidx.compose.foundation.layout.PaddingValues) this.owner;
                List items = this.items;
                Waypoint selected = (Waypoint) this.handler;
                Function0 dismiss = (Function0) this.label;
                androidx.compose.ui.Modifier modifier = this.style;
                WaypointNavigator onSelect = (WaypointNavigator) this.callback;
                // The dialog takes the item list before the padding, while the fields store the
                // padding in owner and the list in items.
                AppHelpers.WaypointDialog(items, host, selected, dismiss, modifier, onSelect, composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
