/*
 * Keeps the progress of a suspended load and re-enters the same call on its owner when resumed.
 */
package app.data.continuations;

// Continuation state for FolderSyncClient.load.
public final class CLoadContinuation extends coroutines.ContinuationBase {

    public final FolderSyncClient owner;

    public int label;
    public Object result;

    public CLoadContinuation(FolderSyncClient folderManager, coroutines.ContinuationBase completion) {
        super(completion);
        this.owner = folderManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this entry as a resumption, while the low bits still hold the resume
        // point.
        label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
