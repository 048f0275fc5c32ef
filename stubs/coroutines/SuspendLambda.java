// Stands in for the made-up name `coroutines.SuspendLambda`: kotlin.coroutines.jvm.internal.SuspendLambda (a
// decompiled suspend lambda), which `Be.i_2` already stands in for; Java can't see that Kotlin name through the
// `coroutines.SuspendBlock` alias, so the Java lambdas extend this class.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends Be.i_2 {
    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
