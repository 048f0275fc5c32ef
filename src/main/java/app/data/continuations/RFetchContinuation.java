/*
 * Stores a suspended EntryApi fetch and calls back into it when resumed.
 */
package app.data.continuations;

// Continuation state for EntryApi.fetch.
public final class RFetchContinuation extends coroutines.ContinuationBase {

    public final EntryApi owner;

    public int label;
    public Object result;

    public RFetchContinuation(EntryApi imageReel, coroutines.ContinuationBase completion) {
        super(completion);
        this.owner = imageReel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resumption, while the low bits keep the resume point.
        label |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }
}
