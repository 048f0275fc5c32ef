/*
 * Coroutine body that, once run, checks a captured SheetState and reports dismissal through a
 * captured callback. create rebuilds the lambda around a new continuation with the same sheet and
 * callback, and invoke chains create with invokeSuspend, so each launch runs on its own instance.
 * It never suspends; it returns Unit after at most one callback.
 */
package com.cyralor.app.ui.map;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.material3.SheetState;
import app.serial.FolderDetailsKt;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReportIfActiveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetState scope;
    public final Function1 callback;

    public ReportIfActiveCoroutine(SheetState scope, Function1 callback, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReportIfActiveCoroutine(this.scope, this.callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReportIfActiveCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FolderDetailsKt.throwOnFailure($result);
        // Dismissal is sent only when the sheet is not visible; while the sheet is still showing,
        // the callback is left uncalled.
        if (!this.scope.isVisible()) {
            this.callback.invoke(DismissState.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
