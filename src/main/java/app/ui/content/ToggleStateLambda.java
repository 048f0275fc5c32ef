/*
 * Writes a fixed value into a MutableIntState: kinds 0, 2 and 4 set it to 1, and kinds 1, 3 and
 * every other value set it to 0. The value is assigned rather than flipped, so repeated calls give
 * the same state.
 */
package app.ui.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ToggleStateLambda implements Function0<Unit> {
    public final /* synthetic */ int kind;
    /**
     * Shared with its creator; composables reading this state see each write on their next
     * recomposition.
     */
    public final /* synthetic */ androidx.compose.runtime.MutableIntState state;

    public /* synthetic */ ToggleStateLambda(androidx.compose.runtime.MutableIntState intState, int i) {
        this.kind = i;
        this.state = intState;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                this.state.setIntValue(1);
                return Unit.INSTANCE;
            case 1:
                this.state.setIntValue(0);
                return Unit.INSTANCE;
            case 2:
                this.state.setIntValue(1);
                return Unit.INSTANCE;
            case 3:
                this.state.setIntValue(0);
                return Unit.INSTANCE;
            case 4:
                this.state.setIntValue(1);
                return Unit.INSTANCE;
            default:
                this.state.setIntValue(0);
                return Unit.INSTANCE;
        }
    }
}
