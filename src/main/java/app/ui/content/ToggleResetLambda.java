/*
 * Handler that pairs an action with a boolean MutableState. Kind 0 uses a call only to clear the
 * flag while it is true, and runs the action only when the flag is already false. Any other kind
 * runs the action and then sets the flag to false.
 */
package app.ui.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ToggleResetLambda implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function0 action;
    public final /* synthetic */ androidx.compose.runtime.MutableState state;

    public /* synthetic */ ToggleResetLambda(Function0 function0, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.action = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // while the state is set, the first call only clears it
                androidx.compose.runtime.MutableState mutableState = this.state;
                // A null state value throws NullPointerException when unboxed.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // The action runs before the flag is cleared, so it still sees the earlier value.
                // If the action throws, the flag stays as it was.
                this.action.invoke();
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                Boolean bool2 = Boolean.FALSE;
                this.state.setValue(bool2);
                return Unit.INSTANCE;
        }
    }
}
