/*
 * Keeps the progress of a suspended save and re-enters the same call on its owner when resumed.
 */
package app.data.continuations;

// Continuation state for FolderSyncClient.save.
public final class CSaveContinuation extends coroutines.ContinuationBase {

    public final FolderSyncClient owner;

    public int label;
    public Object result;

    public CSaveContinuation(FolderSyncClient folderManager, coroutines.ContinuationBase completion) {
        super(completion);
        this.owner = folderManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this entry as a resumption, while the low bits still hold the resume
        // point.
        label |= Integer.MIN_VALUE;
        return owner.save(null, this);
    }
}
