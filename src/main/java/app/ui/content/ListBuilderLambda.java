/*
 * Re-invokes one of two composables with captured arguments. Kind 0 renders
 * AbstractValueEncoder.MultiSelectChips from two lists, a change callback, a modifier, a second
 * Function1 and a boolean. Kind 1 renders TrailDetailViews.TrailDetailContent from trail details,
 * two content slots, a boolean and two callbacks. Each constructor fixes its kind and fills the
 * slots that branch reads. Both branches set the lowest bit of flags and pass it through n0.d_2.Y.
 */
package app.ui.content;

import app.details.TrailDetailViews;
import app.serial.AbstractValueEncoder;
import app.ui.state.ContentSlot;
import app.trail.TrailDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ListBuilderLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;
    public final /* synthetic */ Object fourth;
    /**
     * Passed without a cast: third argument of MultiSelectChips for kind 0, and the last callback
     * of TrailDetailContent for kind 1.
     */
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int flags;

    public /* synthetic */ ListBuilderLambda(TrailDetails trailDetails, ContentSlot contentSlot, ContentSlot contentSlot2, boolean z, Function0 function0, Function1 function1, int i) {
        this.kind = 1;
        this.first = trailDetails;
        this.second = contentSlot;
        this.third = contentSlot2;
        this.enabled = z;
        // For kind 1, fourth holds a Function0, while kind 0 stores a Modifier there; invoke casts
        // it according to kind.
        this.fourth = function0;
        this.callback = function1;
        this.flags = i;
    }

    public /* synthetic */ ListBuilderLambda(List list, List list2, Function1 function1, androidx.compose.ui.Modifier modifier, Function1 function12, boolean z, int i) {
        this.kind = 0;
        this.first = list;
        this.second = list2;
        this.callback = function1;
        this.fourth = modifier;
        // For kind 0, third holds the second Function1, which MultiSelectChips receives after the
        // modifier.
        this.third = function12;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int iY = n0.d_2.Y(this.flags | 1);
                Function1 function1 = (Function1) this.third;
                boolean z = this.enabled;
                AbstractValueEncoder.MultiSelectChips((List) this.first, (List) this.second, this.callback, (androidx.compose.ui.Modifier) this.fourth, function1, z, composer, iY);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // enabled is passed after both content slots, and the Function0 from fourth comes
                // before callback.
                TrailDetailViews.TrailDetailContent((TrailDetails) this.first, (ContentSlot) this.second, (ContentSlot) this.third, this.enabled, (Function0) this.fourth, this.callback, composer2, n0.d_2.Y(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
