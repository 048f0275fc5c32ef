// Reaches kotlinx.coroutines' CancellableContinuationImpl for coroutines.CancellableCall: its constructor,
// initCancellability and getResult are published-internal (public in the bytecode, hence Java here).
package coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableCalls {
    private CancellableCalls() {
    }

    public static CancellableContinuation<Object> create(Continuation<? super Object> delegate, int resumeMode) {
        return new CancellableContinuationImpl<Object>(delegate, resumeMode);
    }

    public static void initCancellability(CancellableContinuation<Object> call) {
        ((CancellableContinuationImpl<Object>) call).initCancellability();
    }

    public static Object getResult(CancellableContinuation<Object> call) {
        return ((CancellableContinuationImpl<Object>) call).getResult();
    }
}
