/*
 * Continuation that stores the resumed value and calls NavigationScreen.awaitRoute again with null
 * and itself.
 */
package app.navigation4;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public final NavigationScreen owner;
    public int resumeState;
    public Object value;

    public SuspendResultContinuation(NavigationScreen navigationScreen, ContinuationImpl continuation) {
        super(continuation);
        this.owner = navigationScreen;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets only the sign bit and keeps the low bits of resumeState.
        this.resumeState |= Integer.MIN_VALUE;
        Object awaitRoute = NavigationScreen.awaitRoute(this.owner, null, this);
        // The suspension marker passes through unchanged, and any other value is wrapped in a
        // kotlin.Result.
        return awaitRoute == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitRoute : new Result(awaitRoute);
    }
}
