/*
 * Captures every argument of MapScreenKt.MapScreen so the call can run later as a function of a
 * Composer: the trail details, five content slots, an active flag, a modifier, four callbacks and
 * two flag words. invoke forwards the stored values in constructor order and takes the composer
 * from its first argument. changed is ORed with 1 and passed through n0.d_2.Y. changedRepeat goes
 * through Y without that bit. The second argument is ignored, and the result is always Unit.
 */
package app.ui.content;

import app.trail.TrailDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.content.ContentSlot;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentLambda2 implements Function2 {
    public final TrailDetails details;
    public final ContentSlot header;
    public final ContentSlot body;
    public final ContentSlot footer;
    public final ContentSlot leading;
    public final ContentSlot trailing;
    public final boolean active;
    /**
     * flags holds the Modifier, and serverId, parent, slot and Content hold the callbacks. All of
     * them go to MapScreen in this order, so reordering constructor parameters must keep this
     * mapping.
     */
    public final Modifier flags;
    public final Function1 serverId;
    public final Function0 parent;
    public final Function0 slot;
    public final Function2 Content;
    public final int changed;
    public final int changedRepeat;

    public ContentLambda2(TrailDetails trailDetails, ContentSlot contentSlot, ContentSlot contentSlot2, ContentSlot contentSlot3, ContentSlot contentSlot4, ContentSlot contentSlot5, boolean active, Modifier modifier, Function1 function1, Function0 function0, Function0 function02, Function2 function2, int changed, int changedRepeat) {
        this.details = trailDetails;
        this.header = contentSlot;
        this.body = contentSlot2;
        this.footer = contentSlot3;
        this.leading = contentSlot4;
        this.trailing = contentSlot5;
        this.active = active;
        this.flags = modifier;
        this.serverId = function1;
        this.parent = function0;
        this.slot = function02;
        this.Content = function2;
        this.changed = changed;
        this.changedRepeat = changedRepeat;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = n0.d_2.Y(this.changed | 1);
        int i2 = n0.d_2.Y(this.changedRepeat);
        MapScreenKt.MapScreen(this.details, this.header, this.body, this.footer, this.leading, this.trailing, this.active, this.flags, this.serverId, this.parent, this.slot, this.Content, composer, i, i2);
        return Unit.INSTANCE;
    }
}
