/*
 * Flow that forwards collection to an upstream flow. The downstream collector and the
 * CommentsViewModel are wrapped in a CollectorDispatch for kind 0, or in a SwitchingCollector for
 * any other kind.
 */
package com.cyralor.app.ui.folder.comments;

import app.ui.content.CollectorDispatch;
import app.ui.flow.SwitchingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CommentFlowCollectorAdapter implements Flow {
    public final int kind;

    public final CommentsViewModel store;
    public final Flow flowBuilder;

    /**
     * Argument order differs from field order: the upstream flow comes first, then the store, then
     * the kind.
     */
    public CommentFlowCollectorAdapter(Flow bodyState, CommentsViewModel commentsStore, int kind) {
        this.kind = kind;
        this.flowBuilder = bodyState;
        this.store = commentsStore;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object obj;
        switch (kind) {
            case 0:
                final CollectorDispatch dispatch =
                        new CollectorDispatch(10, collector, store);
                // Follows the suspend contract: a COROUTINE_SUSPENDED marker from the upstream
                // flow is passed back unchanged, and any other completion becomes Unit.
                Object collect = flowBuilder.collect(dispatch, continuation);
                obj = collect == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? collect : Unit.INSTANCE;
                break;

            default:
                // Any kind other than 0 reaches this branch, for example 1 or -1.
                final SwitchingCollector switchingCollector =
                        new SwitchingCollector(collector, store, 22);
                Object collect1 = flowBuilder.collect(switchingCollector, continuation);
                obj = collect1 == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? collect1 : Unit.INSTANCE;
        }
        return obj;
    }
}
