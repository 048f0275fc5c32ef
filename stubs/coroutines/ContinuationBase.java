// Stands in for the made-up name `coroutines.ContinuationBase`: the Kotlin runtime's
// kotlin.coroutines.jvm.internal.ContinuationImpl (the state of a suspend function's call), which the
// Java continuation classes of app.data.continuations extend.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
