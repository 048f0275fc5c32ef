/*
 * Coroutine body that finishes the host activity once the billing state reports an active
 * subscription. invoke builds a fresh instance through create for each run and drives it with
 * Unit. invokeSuspend does the check without ever suspending.
 */
package com.cyralor.app.ui.subscription;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import billing.IapState;
import app.serial.FolderDetailsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.app.Activity;
import kotlin.coroutines.Continuation;

public final class FinishActivityEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IapState state;
    public final Activity activity;

    public FinishActivityEffect(IapState iapState, Activity hostActivity, Continuation completion) {
        super(2, completion);
        this.state = iapState;
        this.activity = hostActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies state and activity into a new instance bound to the given completion. The value
        // argument is ignored.
        return new FinishActivityEffect(this.state, this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FinishActivityEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through throwOnFailure before the subscription state is read.
        FolderDetailsKt.throwOnFailure($result);
        if (this.state.getSubscribed()) {
            Activity act = this.activity;
            if (act != null) {
                act.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
