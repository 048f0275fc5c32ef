/*
 * Holds the resume state for a suspended SyncExecutor.runSync call in public fields and a label;
 * when resumed it stores the result, sets the label's sign bit and calls runSync again with
 * itself.
 */
package app.flow;

import java.util.Collection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.sync.action.ActionBatch;

public final class ChainContinuation extends ContinuationImpl {
    public Object value;
    public ActionBatch channel;
    public Object first;
    public Object second;
    public Collection collected;
    public Object result;
    public int label;
    public final SyncExecutor owner;

    public ChainContinuation(SyncExecutor syncExecutor, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = syncExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, so the low bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSync(null, this);
    }
}
