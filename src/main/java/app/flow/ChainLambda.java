/*
 * A suspending two-argument function that reports whether a BatchResult carries a non-null action,
 * and finishes at once without suspending.
 */
package app.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.sync.action.ActionBatch;
import actions.BatchResult;

import coroutines.SuspendLambda;

import app.serial.FolderDetailsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChainLambda extends SuspendLambda implements Function2 {
    public Object data;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each create returns a new instance holding obj as data, so every call gets its own data
        // field.
        ChainLambda chainLambda = new ChainLambda(2, continuation);
        chainLambda.data = obj;
        return chainLambda;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        BatchResult batchResult;
        ActionBatch actionBatch;
        // invoke rewraps the input. A non-null action yields a new BatchResult around that same
        // action. A null input or a null action passes null, which later yields false.
        BatchResult input = (BatchResult) obj;
        if (input != null) {
            actionBatch = input.action;
        } else {
            actionBatch = null;
        }
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        if (actionBatch != null) {
            batchResult = new BatchResult(actionBatch);
        } else {
            batchResult = null;
        }
        return ((ChainLambda) create(batchResult, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through FolderDetailsKt.throwOnFailure before data is read.
        FolderDetailsKt.throwOnFailure(obj);
        BatchResult batchResult = (BatchResult) this.data;
        ActionBatch actionBatch = null;
        if (batchResult != null) {
            actionBatch = batchResult.action;
        }
        // Returns true only when data and its action are both non-null.
        return Boolean.valueOf(actionBatch != null);
    }

    public ChainLambda(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
