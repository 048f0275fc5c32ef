/*
 * Stores the arguments of one of two composable calls so the call can run later as a two-argument
 * function that takes a Composer. Each constructor fixes variant and fills the shared fields.
 * invoke casts target and value back to the types that variant stored, calls
 * AbstractValueDecoder.SegmentedTabRow or MapFragment.ActionContent, and returns Unit.
 */
package app.ui.content;

import app.ui.support.AbstractValueDecoder;
import com.cyralor.app.ui.map.BaseMapAction;
import com.cyralor.app.ui.map.MapFragment;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableThunk implements Function2 {
    // 0: segmented tab row over a list, 1: action content of a map fragment.
    public final int variant;
    /**
     * target and value hold different types in each variant: the list and the TextStyle for 0, and
     * the MapFragment and the BaseMapAction for 1.
     */
    public final Object target;
    public final Object value;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 trackState;
    /**
     * In variant 0, changed holds the selected index and changed1 is the flag word passed through
     * n0.d_2.Y. In variant 1, changed goes through Y and changed1 is passed on unchanged.
     */
    public final int changed;
    public final int changed1;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The first argument of invoke must be a Composer. Neither branch reads the second
                // argument.
                int changedFlags = n0.d_2.Y(changed1 | 1);
                AbstractValueDecoder.SegmentedTabRow((ArrayList) target, changed, modifier, (androidx.compose.ui.text.TextStyle) value, trackState, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = n0.d_2.Y(changed | 1);
                ((MapFragment) target).ActionContent((BaseMapAction) value, modifier, trackState, composer, changedFlags, changed1);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposableThunk(ArrayList items, int selected, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle state, Function1 function1, int changed1) {
        variant = 0;
        target = items;
        changed = selected;
        this.modifier = modifier;
        value = state;
        trackState = function1;
        this.changed1 = changed1;
    }

    public ComposableThunk(MapFragment main, BaseMapAction baseMapAction, androidx.compose.ui.Modifier modifier, Function1 function1, int changed, int changed1) {
        variant = 1;
        target = main;
        value = baseMapAction;
        this.modifier = modifier;
        trackState = function1;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
