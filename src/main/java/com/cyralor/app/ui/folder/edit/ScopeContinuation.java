/*
 * Continuation frame for a suspending SwitchingCollector.b: it records the resumed result and
 * re-enters b with itself as the continuation.
 */
package com.cyralor.app.ui.folder.edit;

public final class ScopeContinuation extends Be.c_2 {
    public Object result;
    public int label;
    public final app.ui.flow.SwitchingCollector this$0;

    public ScopeContinuation(app.ui.flow.SwitchingCollector switchingCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resumed call rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.b(null, this);
    }
}
