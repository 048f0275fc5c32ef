/*
 * Two-argument callback that takes a Composer and an unboxed int and forwards its captured values
 * to AppHelpers.WaypointEditor. These are a Waypoint, padding, an enabled flag, three event
 * callbacks, a Modifier and a further Function1, and $changed is derived from flags.
 */
package app.ui.content;

import app.serial.AppHelpers;
import app.trail.Waypoint;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PanelContentLambda implements Function2
{
    public final Waypoint model;
    public final PaddingValues state;
    public final boolean enabled;
    public final Function1 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final Modifier style;
    public final Function1 callback;
    public final int flags;

    /** Forwarding lambda that invokes [AppHelpers.WaypointEditor] with the unpacked dialog parameters. */
    public PanelContentLambda(Waypoint record, PaddingValues model, boolean enabled, Function1 onSave, Function0 onDelete, Function0 onCancel, Modifier modifier, Function1 callback, int $changed)
    {
        // The field names do not match the roles. model holds the waypoint, state the padding,
        // onClick the save callback, onLongClick the delete callback and onDismiss the cancel
        // callback.
        this.model = record; this.state = model; this.enabled = enabled; this.onClick = onSave; this.onLongClick = onDelete; this.onDismiss = onCancel; this.style = modifier; this.callback = callback; this.flags = $changed;
    }

    @Override
    public Object invoke(Object p1, Object p2)
    {
        Composer composer = (Composer) p1;
        ((Number)p2).intValue();
        // $changed is the stored flags with bit 0 set, run through n0.d_2.Y.
        int $changed = n0.d_2.Y(this.flags | 1);
        Waypoint record = this.model;
        PaddingValues model = this.state;
        boolean enabled = this.enabled;
        Function1 onSave = this.onClick;
        Function0 onDelete = this.onLongClick;
        Function0 onCancel = this.onDismiss;
        Modifier modifier = this.style;
        Function1 callback = this.callback;
        AppHelpers.WaypointEditor(record, model, enabled, onSave, onDelete, onCancel, modifier, callback, composer, $changed);
        return Unit.INSTANCE;
    }
}
