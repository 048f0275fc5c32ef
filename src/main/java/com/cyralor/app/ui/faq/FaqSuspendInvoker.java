/*
 * Three-argument suspend lambda that runs a plain Function1 against a UiState. invoke takes a
 * UiState, a Function1 and a Continuation, copies them into a fresh instance, and immediately
 * calls invokeSuspend on it with Unit. invokeSuspend rethrows a failed result, then returns
 * whatever the function returns for the stored state. Every kind follows identical steps; kind
 * only decides which kind the fresh instance gets.
 */
package com.cyralor.app.ui.faq;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import state.UiState;

/**
 * Each instance carries one kind and, once prepared by invoke, one state and one function.
 */
public final class FaqSuspendInvoker extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Function applied to scope in invokeSuspend; it is set only on the fresh instance created by
     * invoke.
     */
    public Function1 p$0;
    /**
     * Kinds 0 to 8 are copied unchanged into new instances; any other value produces kind 9.
     */
    public final int kind;
    /**
     * State passed to p$0; a null here reaches the function unchanged.
     */
    public UiState scope;

    /**
     * Arity 3 is passed to the superclass, matching the three parameters of invoke; invoke always
     * uses 3.
     */
    public FaqSuspendInvoker(int arity, Continuation continuation, int k) {
        super(arity, continuation);
        this.kind = k;
    }

    /**
     * Casts fail with ClassCastException if the first argument is not a UiState, the second is not
     * a Function1, or the third is not a Continuation; null passes each cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        UiState uiState = (UiState) obj;
        Function1 function1 = (Function1) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (i) {
            case 0:
                // A new instance is built per call, so repeated calls never overwrite the
                // receiver's scope or p$0.
                FaqSuspendInvoker composable = new FaqSuspendInvoker(3, continuation, 0);
                composable.scope = uiState;
                composable.p$0 = function1;
                // Unit is passed as the resume value, so throwOnFailure passes and the function
                // runs directly within this call.
                return composable.invokeSuspend(Unit.INSTANCE);
            case 1:
                FaqSuspendInvoker composable2 = new FaqSuspendInvoker(3, continuation, 1);
                composable2.scope = uiState;
                composable2.p$0 = function1;
                return composable2.invokeSuspend(Unit.INSTANCE);
            case 2:
                FaqSuspendInvoker composable3 = new FaqSuspendInvoker(3, continuation, 2);
                composable3.scope = uiState;
                composable3.p$0 = function1;
                return composable3.invokeSuspend(Unit.INSTANCE);
            case 3:
                FaqSuspendInvoker composable4 = new FaqSuspendInvoker(3, continuation, 3);
                composable4.scope = uiState;
                composable4.p$0 = function1;
                return composable4.invokeSuspend(Unit.INSTANCE);
            case 4:
                FaqSuspendInvoker composable5 = new FaqSuspendInvoker(3, continuation, 4);
                composable5.scope = uiState;
                composable5.p$0 = function1;
                return composable5.invokeSuspend(Unit.INSTANCE);
            case 5:
                FaqSuspendInvoker composable6 = new FaqSuspendInvoker(3, continuation, 5);
                composable6.scope = uiState;
                composable6.p$0 = function1;
                return composable6.invokeSuspend(Unit.INSTANCE);
            case 6:
                FaqSuspendInvoker composable7 = new FaqSuspendInvoker(3, continuation, 6);
                composable7.scope = uiState;
                composable7.p$0 = function1;
                return composable7.invokeSuspend(Unit.INSTANCE);
            case 7:
                FaqSuspendInvoker composable8 = new FaqSuspendInvoker(3, continuation, 7);
                composable8.scope = uiState;
                composable8.p$0 = function1;
                return composable8.invokeSuspend(Unit.INSTANCE);
            case 8:
                FaqSuspendInvoker composable9 = new FaqSuspendInvoker(3, continuation, 8);
                composable9.scope = uiState;
                composable9.p$0 = function1;
                return composable9.invokeSuspend(Unit.INSTANCE);
            default:
                // Worked case: a receiver of kind 12 or -1 lands here and creates a kind 9
                // instance, whose invokeSuspend then takes its own default branch.
                FaqSuspendInvoker composable10 = new FaqSuspendInvoker(3, continuation, 9);
                composable10.scope = uiState;
                composable10.p$0 = function1;
                return composable10.invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs the stored function once and returns its result as the lambda's result; no branch
     * stores a label or resumes later.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A Result.Failure value is rethrown here before the function is called, so the
                // function never sees a failure.
                ResultKt.throwOnFailure(obj);
                UiState uiState = this.scope;
                Function1 function1 = this.p$0;
                // Whatever the function returns, including null, goes straight back to the invoke
                // caller.
                return function1.invoke(uiState);
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UiState uiState2 = this.scope;
                Function1 function12 = this.p$0;
                return function12.invoke(uiState2);
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UiState uiState3 = this.scope;
                Function1 function13 = this.p$0;
                return function13.invoke(uiState3);
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UiState uiState4 = this.scope;
                Function1 function14 = this.p$0;
                return function14.invoke(uiState4);
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UiState uiState5 = this.scope;
                Function1 function15 = this.p$0;
                return function15.invoke(uiState5);
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UiState uiState6 = this.scope;
                Function1 function16 = this.p$0;
                return function16.invoke(uiState6);
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UiState uiState7 = this.scope;
                Function1 function17 = this.p$0;
                return function17.invoke(uiState7);
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UiState uiState8 = this.scope;
                Function1 function18 = this.p$0;
                return function18.invoke(uiState8);
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UiState uiState9 = this.scope;
                Function1 function19 = this.p$0;
                return function19.invoke(uiState9);
            // Reached by kind 9 and by any kind above 8 or below 0; the steps match every numbered
            // case.
            default:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UiState uiState10 = this.scope;
                Function1 function110 = this.p$0;
                return function110.invoke(uiState10);
        }
    }
}
