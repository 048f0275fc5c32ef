/*
 * Coroutine body that clears the progress of an offline area and pushes the result into the
 * OfflineViewModel. It takes the object returned by OfflineArea.copy(source), sets its progress to
 * null, passes it to replaceArea and appends that same object to the manager's messages list.
 * create and invoke rebuild it for each launch with the same area and manager.
 */
package com.cyralor.app.ui.offline;

import coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.serial.FolderDetailsKt;
import app.trail.OfflineArea;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfflineRegionUpdate extends SuspendLambda implements Function2 {
    public final OfflineArea source;
    public final OfflineViewModel manager;

    public OfflineRegionUpdate(OfflineArea source, OfflineViewModel manager, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OfflineRegionUpdate(this.source, this.manager, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((OfflineRegionUpdate) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FolderDetailsKt.throwOnFailure($result);
        OfflineArea progress = OfflineArea.copy(this.source);
        // Progress is nulled before both hand-offs, so replaceArea and messages both receive the
        // area already without progress.
        progress.progress = null;
        this.manager.replaceArea(progress);
        this.manager.messages.add(progress);
        return Unit.INSTANCE;
    }
}
