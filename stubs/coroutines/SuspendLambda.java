// Stands in for the made-up name `coroutines.SuspendLambda` in Java files: the Kotlin runtime's
// kotlin.coroutines.jvm.internal.SuspendLambda, which `Be.i_2` already stands in for.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends Be.i_2 {
    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
