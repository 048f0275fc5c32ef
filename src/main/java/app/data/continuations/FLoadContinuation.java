/*
 * Holds a suspended ListApi load and calls it again on resume, passing itself.
 */
package app.data.continuations;

// Continuation state for ListApi.load.
public final class FLoadContinuation extends coroutines.ContinuationBase {

    public final ListApi owner;

    public int label;
    public Object result;

    public FLoadContinuation(ListApi listApi, coroutines.ContinuationBase completion) {
        super(completion);
        this.owner = listApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit flags a resumption and leaves the low bits as the resume point.
        label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
