package app.ui.content;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0
{
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateSetterAction(androidx.compose.runtime.MutableState loaded, int ignored)
    {
        this.kind = ignored; this.state = loaded;
    }

    @Override
    public Object invoke()
    {
        // Most kinds only write a fixed true or false. Case order is irrelevant, and kinds without
        // their own case, default included, write true.
        switch(this.kind)
        {
            default:
            {
                state.setValue( true);
                return Unit.INSTANCE;
            }
            case 19:
            {
                androidx.compose.runtime.MutableState dialerSheet = this.state;
                // The toggle casts the current value to boolean, so a null or non-Boolean value in
                // the state throws.
                dialerSheet.setValue(!(boolean)dialerSheet.getValue());
                return Unit.INSTANCE;
            }
            case 0:
            {
                // Kind 0 stores a Pair instead of a Boolean, so the state passed for this kind
                // must hold Pair values.
                this.state.setValue( new Pair( kotlin.collections.H_2.a, 0));
                return Unit.INSTANCE;
            }
            case 1:
            {
                this.state.setValue( false);
                return Unit.INSTANCE;
            }
            case 17:
            {
                androidx.compose.runtime.MutableState offsetState = this.state;
                // Kind 17 writes nothing. It returns a new androidx.compose.ui.geometry.Offset built from the current packed
                // long, so it is the only kind whose result is not Unit.
                long packed = ((androidx.compose.ui.geometry.Offset) offsetState.getValue()).a;
                return new G0.c_2(packed);
            }
            case 18:
            {
                state.setValue( false);
                return Unit.INSTANCE;
            }
            case 16:
            {
                state.setValue( true);
                return Unit.INSTANCE;
            }
            case 15:
            {
                state.setValue( false);
                return Unit.INSTANCE;
            }
            case 14:
            {
                state.setValue( true);
                return Unit.INSTANCE;
            }
            case 13:
            {
                state.setValue( false);
                return Unit.INSTANCE;
            }
            case 12:
            {
                state.setValue( true);
                return Unit.INSTANCE;
            }
            case 11:
            {
                state.setValue( true);
                return Unit.INSTANCE;
            }
            case 10:
            {
                state.setValue( true);
                return Unit.INSTANCE;
            }
            case 9:
            {
                state.setValue( true);
                return Unit.INSTANCE;
            }
            case 8:
            {
                state.setValue( true);
                return Unit.INSTANCE;
            }
            case 7:
            {
                state.setValue( true);
                return Unit.INSTANCE;
            }
            case 6:
            {
                state.setValue( true);
                return Unit.INSTANCE;
            }
            case 5:
            {
                state.setValue( true);
                return Unit.INSTANCE;
            }
            case 4:
            {
                state.setValue( true);
                return Unit.INSTANCE;
            }
            case 3:
            {
                state.setValue( true);
                return Unit.INSTANCE;
            }
            case 2:
            {
                state.setValue( true);
                return Unit.INSTANCE;
            }
            case 21:
            {
                state.setValue( true);
                return Unit.INSTANCE;
            }
            case 22:
            {
                state.setValue( false);
                return Unit.INSTANCE;
            }
            case 23:
            {
                state.setValue( true);
                return Unit.INSTANCE;
            }
            case 20:
            {
                state.setValue( false);
                return Unit.INSTANCE;
            }
        }
    }
}
