/*
 * Holds resume state for a suspending MapFragment call. Its fields keep the saved fragment, index,
 * result and progress bits, and each resumption records the result before calling back into the
 * fragment with itself.
 */
package com.cyralor.app.ui.map;

/**
 * Resume state for MapFragment.shareLink, which is re-entered with 0 and false.
 */
public final class MapContinuation extends Be.c_2 {
    public MapFragment mapState;
    public int index;
    public Object result;
    public int mask;
    public final MapFragment owner;

    public MapContinuation(MapFragment tacticalMarkerLayer, Be.c_2 continuation) {
        super(continuation);
        this.owner = tacticalMarkerLayer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE into mask sets only the sign bit and keeps the lower bits that
        // shareLink receives.
        this.mask |= Integer.MIN_VALUE;
        return MapFragment.shareLink(this.owner, 0, false, this);
    }
}
