/*
 * Flow collector that takes each emitted Result and discards it, returning Unit at once without
 * suspending.
 */
package com.cyralor.app.ui.map;

import com.github.michaelbull.result.Result;
import kotlin.Unit;

public final class NoopFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final NoopFlowCollector INSTANCE = new NoopFlowCollector();

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // A value that is not a Result fails this cast with ClassCastException.
        Result state = (Result) obj;
        return Unit.INSTANCE;
    }
}
