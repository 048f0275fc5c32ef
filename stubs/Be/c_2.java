// Stands in for the minified Kotlin name `Be.c_2`: kotlin.coroutines.jvm.internal.ContinuationImpl (internal
// in the stdlib), the base of the decompiled Java continuation classes (label, result, invokeSuspend).
package Be;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }
}
