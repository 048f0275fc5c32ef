/*
 * Suspended state for HttpParser.parseHeaders; resuming stores the result, sets label's sign bit
 * and calls parseHeaders on the parent again with this object.
 */
package net.jalvovia;

import continuations.ContinuationImpl;

public final class HeadersContinuation extends ContinuationImpl {
    public HttpParser owner;
    public Object result;
    public int label;
    public final HttpParser parent;

    public HeadersContinuation(HttpParser parent, ContinuationImpl completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parent.parseHeaders(this);
    }
}
