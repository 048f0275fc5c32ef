/*
 * Three-argument suspend lambda that pairs a list with an Instant. Each invoke creates a fresh
 * instance bound to the same FolderDetailsViewModel and stores both values in it. It then returns
 * a MultiLambda built from 15, the list and the Instant, without suspending.
 */
package com.cyralor.app.ui.folder.details;

import java.util.List;

import app.callback.MultiLambda;
import app.serial.FolderDetailsKt;
import kotlinx.datetime.Instant;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class DetailsListCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Set by invoke on the fresh instance for each call, never on the receiver.
     */
    public List list;
    public final FolderDetailsViewModel source;
    public Instant filter;

    public DetailsListCombiner(FolderDetailsViewModel folderDetailsViewModel, Continuation continuation) {
        super(3, continuation);
        this.source = folderDetailsViewModel;
    }

    @Override
    public final Object invoke(Object listArg, Object timestampArg, Object continuationArg) {
        // Wrong types throw ClassCastException here, while a null list or null Instant passes into
        // the MultiLambda unchanged.
        List list = (List) listArg;
        Instant timestamp = (Instant) timestampArg;
        Continuation continuation = (Continuation) continuationArg;
        DetailsListCombiner detailsListCombiner = new DetailsListCombiner(this.source, continuation);
        detailsListCombiner.list = (List) list;
        detailsListCombiner.filter = timestamp;
        return detailsListCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The result argument is checked before the stored list and Instant are read.
        FolderDetailsKt.throwOnFailure(result);
        List list = this.list;
        Instant timestamp = this.filter;
        return new MultiLambda(15, list, timestamp);
    }
}
