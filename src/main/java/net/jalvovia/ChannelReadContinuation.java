/*
 * Suspended state for UiHelpers.copyBodyToChannel; on resumption it stores the result, sets the
 * sign bit of label and calls that method again with null arguments and this object, with channel
 * and source as extra slots.
 */
package net.jalvovia;

import content.BodyContent;
import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.ui.common2.UiHelpers;

import io.ktor.utils.io.w_2;

public final class ChannelReadContinuation extends ContinuationImpl {
    public w_2 channel;
    public Object result;
    public BodyContent source;
    public int label;

    public ChannelReadContinuation(Continuation c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UiHelpers.copyBodyToChannel(
                null,
                null, this);
    }
}
