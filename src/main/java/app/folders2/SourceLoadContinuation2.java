/*
 * Carries the progress of MapViewModel.openTrail across a suspension so that the call can continue
 * on the same owner once a result arrives.
 */
package app.folders2;

import app.trail.Trail;
import com.cyralor.app.ui.map.MapViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceLoadContinuation2 extends ContinuationImpl {
    public java.lang.Object result;
    public MapViewModel loader;
    public Trail key;
    public int signalState;
    public final MapViewModel owner;

    public SourceLoadContinuation2(MapViewModel trailOpener, Continuation continuation) {
        super(continuation);
        this.owner = trailOpener;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // high bit tells the owner's state machine that this is a resumption
        this.signalState |= Integer.MIN_VALUE;
        // Re-enters openTrail with null and this object. Its return value, which may be a
        // suspension marker, goes straight back to the resumer.
        return owner.openTrail(null, this);
    }
}
