package com.cyralor.app.ui.map;

import app.result.ReadableState;
import kotlin.Unit;

/**
 * Takes each value and discards it. A value that is not a ReadableState throws on the cast.
 */
public final class NoopFlowCollector implements We.i_2 {
    public static final NoopFlowCollector INSTANCE = new NoopFlowCollector();

    @Override
    public final Object b(Object obj, ze.c_2 continuation) {
        ReadableState state = (ReadableState) obj;
        return Unit.INSTANCE;
    }
}
