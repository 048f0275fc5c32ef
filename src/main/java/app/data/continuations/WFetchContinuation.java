/*
 * Saves a suspended MemberApi fetch and re-enters it on resume with this object.
 */
package app.data.continuations;

// Continuation state for MemberApi.fetch.
public final class WFetchContinuation extends coroutines.ContinuationBase {

    public final MemberApi owner;

    public int label;
    public Object result;

    public WFetchContinuation(MemberApi rideCrew, coroutines.ContinuationBase completion) {
        super(completion);
        this.owner = rideCrew;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit flags a resumption and the low bits keep the resume point. Both arguments
        // are null.
        label |= Integer.MIN_VALUE;
        return owner.fetch(null, null, this);
    }
}
