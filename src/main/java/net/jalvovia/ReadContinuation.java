/*
 * Suspended state for HttpParser.readFrom; resuming stores the result, sets label's sign bit and
 * calls readFrom on the parent with a null argument and this object.
 */
package net.jalvovia;

import continuations.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public HttpParser owner;
    public String name;
    public Object result;
    public int label;
    public final HttpParser parent;

    public ReadContinuation(HttpParser parent, ContinuationImpl completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parent.readFrom(null, this);
    }
}
