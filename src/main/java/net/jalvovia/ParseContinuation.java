/*
 * Suspended state for HttpParser.parseField; resuming stores the result, sets label's sign bit and
 * calls parseField on the parent with a null argument and this object.
 */
package net.jalvovia;

import continuations.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {
    public HttpParser owner;
    public String name;
    public Object result;
    public int label;
    public final HttpParser parent;

    public ParseContinuation(HttpParser parent, ContinuationImpl completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parent.parseField(null, this);
    }
}
