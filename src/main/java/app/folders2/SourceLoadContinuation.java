/*
 * Carries the progress of MapViewModel.openScoutRoute across a suspension so that the call can
 * continue on the same owner once a result arrives.
 */
package app.folders2;

import app.trail.ScoutRoute;
import com.cyralor.app.ui.map.MapViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceLoadContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public MapViewModel loader;
    public ScoutRoute key;
    public int signalState;
    public final MapViewModel owner;

    public SourceLoadContinuation(MapViewModel scoutRouteOpener, Continuation continuation) {
        super(continuation);
        this.owner = scoutRouteOpener;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // high bit tells the owner's state machine that this is a resumption
        this.signalState |= Integer.MIN_VALUE;
        // Re-enters openScoutRoute with null and this object. Whatever it returns, including a
        // suspension marker, goes straight back to the resumer.
        return owner.openScoutRoute(null, this);
    }
}
