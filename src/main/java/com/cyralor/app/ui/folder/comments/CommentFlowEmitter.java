/*
 * Flow over a SharedFlow that wraps each downstream collector, together with the
 * CommentsViewModel, in a SwitchingCollector. Its int argument is 20 for kind 0 and 21 for any
 * other kind.
 */
package com.cyralor.app.ui.folder.comments;

import app.ui.flow.SwitchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CommentFlowEmitter implements Flow {
    public final int kind;

    public final kotlinx.coroutines.flow.SharedFlow emitter;
    public final CommentsViewModel store;

    public CommentFlowEmitter(kotlinx.coroutines.flow.SharedFlow actionReceiver, CommentsViewModel commentsStore, int kind) {
        this.kind = kind;
        this.emitter = actionReceiver;
        this.store = commentsStore;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                SwitchingCollector switchingCollector = new SwitchingCollector(collector, store, 20);
                // SharedFlow.collect never completes normally, so its return value is ignored and
                // the suspension marker is returned; failures come out as exceptions thrown by
                // collect.
                emitter.collect(switchingCollector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            default: {
                // Kind 1, kind 2 and negative kinds all take this branch.
                SwitchingCollector switchingCollector = new SwitchingCollector(collector, store, 21);
                emitter.collect(switchingCollector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
