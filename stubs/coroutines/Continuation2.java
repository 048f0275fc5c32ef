// Stands in for the made-up name `coroutines.Continuation2`: the Kotlin runtime's
// kotlin.coroutines.jvm.internal.ContinuationImpl (a compiled suspend function's frame), which Java
// code may extend.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation2 extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public Continuation2(Continuation completion) {
        super(completion);
    }
}
