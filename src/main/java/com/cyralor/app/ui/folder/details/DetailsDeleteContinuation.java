/*
 * Continuation that re-enters SwitchingCollector.emit with null and itself whenever it is resumed.
 */
package com.cyralor.app.ui.folder.details;

import app.ui.flow.SwitchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for SwitchingCollector.emit
public final class DetailsDeleteContinuation extends ContinuationImpl {

    public final SwitchingCollector source;
    public Object result;
    public int labelState;

    public DetailsDeleteContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.source = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Stores the resumed value and sets only the sign bit of labelState, so 1 becomes
        // -2147483647.
        this.result = value;
        this.labelState |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
