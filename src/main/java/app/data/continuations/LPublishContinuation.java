/*
 * Holds a suspended CommentApi publish and re-enters it on resume with this object.
 */
package app.data.continuations;

// Continuation state for CommentApi.publish.
public final class LPublishContinuation extends coroutines.ContinuationBase {

    public final CommentApi owner;

    public int label;
    public Object result;

    public LPublishContinuation(CommentApi cameraCapture, coroutines.ContinuationBase completion) {
        super(completion);
        this.owner = cameraCapture;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit flags a resumption and the low bits keep the resume point. Both arguments
        // go in as null.
        label |= Integer.MIN_VALUE;
        return owner.publish(null, null, this);
    }
}
