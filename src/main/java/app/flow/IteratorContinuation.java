/*
 * Holds the resume state for a suspended SyncOperation.syncModules call, including the current
 * item, a Result and an iterator. When resumed it records the result, sets the label's sign bit
 * and re-enters syncModules with itself.
 */
package app.flow;

import java.util.Iterator;

import coroutines.Continuation2;

import com.github.michaelbull.result.Result;

public final class IteratorContinuation extends Continuation2 {
    public SyncOperation item;
    public Result source;
    public Iterator iterator;
    public Object result;
    public int label;
    public final SyncOperation owner;

    public IteratorContinuation(SyncOperation syncOperation, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = syncOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncModules(this);
    }
}
