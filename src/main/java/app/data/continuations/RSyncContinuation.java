/*
 * Stores a suspended EntryApi sync and calls back into it when resumed.
 */
package app.data.continuations;

// Continuation state for EntryApi.sync.
public final class RSyncContinuation extends coroutines.ContinuationBase {

    public final EntryApi owner;

    public int label;
    public Object result;

    public RSyncContinuation(EntryApi imageReel, coroutines.ContinuationBase completion) {
        super(completion);
        this.owner = imageReel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resumption, while the low bits keep the resume point. Both
        // arguments are null.
        label |= Integer.MIN_VALUE;
        return owner.sync(null, null, this);
    }
}
