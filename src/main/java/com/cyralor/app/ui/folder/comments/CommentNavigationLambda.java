/*
 * Suspend lambda over a UiEvent. invoke builds a fresh copy bound to the same NavigationHelper,
 * stores the event in it and runs its body at once. The body ends without ever returning the
 * suspension marker.
 */
package com.cyralor.app.ui.folder.comments;

import viewmodel.UiEvent;
import com.ramcosta.composedestinations.generated.navgraphs.FolderGraph;
import app.navigation.NavigationHelper;
import app.serial.FolderDetailsKt;
import app.trail.RouteHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Navigates to the folder graph for each collected event.
 */
public final class CommentNavigationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationHelper navigator;

    public CommentNavigationLambda(NavigationHelper navigationController,
                                   Continuation continuation) {
        super(2, continuation);
        this.navigator = navigationController;
    }

    public Object flowValue;

    /**
     * Every call yields a new instance, so each flowValue belongs to one invocation and is not
     * shared between events.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CommentNavigationLambda commentNavigationLambda =
                new CommentNavigationLambda(this.navigator, continuation);
        commentNavigationLambda.flowValue = value;
        return commentNavigationLambda;
    }

    @Override
    public final Object invoke(Object eventArg, Object continuationArg) {
        // The cast to UiEvent throws ClassCastException for other types, but null passes the cast.
        return ((CommentNavigationLambda) create((UiEvent) eventArg,
                (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FolderDetailsKt.throwOnFailure(result);
        UiEvent event = (UiEvent) this.flowValue;
        // Because invoke has already cast the event, only a null event fails this test and throws
        // we.q_2. Every non-null UiEvent, whatever its subtype, leads to the same navigation.
        if (!(event instanceof UiEvent)) {
            throw new we.q_2(0);
        }
        navext.GraphNavigationKt.navigateToGraph(this.navigator, FolderGraph.INSTANCE);
        return Unit.INSTANCE;
    }
}
