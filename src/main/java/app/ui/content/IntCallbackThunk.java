/*
 * Defers one call of a one-argument callback with a fixed int. The int is boxed to Integer, and
 * the call runs as a no-argument function returning Unit.
 */
package app.ui.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackThunk implements Function0 {
    // Distinguishes the call sites; every variant passes value to callback.
    public final int variant;
    public final Function1 callback;
    public final int value;

    @Override
    public final Object invoke() {
        // A variant outside 0 to 2 falls through to the default branch with the same effect. For
        // example, new IntCallbackThunk(f, 3, 7).invoke() calls f.invoke(3) once.
        switch (variant) {
            case 0: {
                Function1 function1 = callback;
                Integer value2 = value;
                function1.invoke(value2);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function12 = callback;
                Integer value3 = value;
                function12.invoke(value3);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 function13 = callback;
                Integer value4 = value;
                function13.invoke(value4);
                return Unit.INSTANCE;
            }
            default: {
                Function1 function14 = callback;
                Integer value5 = value;
                function14.invoke(value5);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameters come in the order callback, value, variant. Swapping value and variant at a call
     * site still compiles, but the callback then receives the variant number.
     */
    public IntCallbackThunk(Function1 function1, int value, int variant) {
        this.variant = variant;
        callback = function1;
        this.value = value;
    }
}
