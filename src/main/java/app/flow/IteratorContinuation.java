package app.flow;

import java.util.Iterator;

import coroutines.Continuation2;

import app.result.ReadableState;

public final class IteratorContinuation extends Continuation2 {
    public SyncOperation item;
    public ReadableState source;
    public Iterator iterator;
    public Object result;
    public int label;
    public final SyncOperation owner;

    public IteratorContinuation(SyncOperation syncOperation, Continuation2 continuation) {
        super(continuation);
        this.owner = syncOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of label to mark a resumption, then
        // re-enters syncModules with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncModules(this);
    }
}
