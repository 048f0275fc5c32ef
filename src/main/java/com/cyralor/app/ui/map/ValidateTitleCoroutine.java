/*
 * Coroutine body that closes out the trail sheet. When the sheet is hidden or the selected route
 * has no title, it sends DismissState through onDone and re-shows the trail panel on the captured
 * MapFragment. create and invoke carry the same four captured values into each fresh instance
 * before running it.
 */
package com.cyralor.app.ui.map;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.material3.SheetState;
import app.serial.FolderDetailsKt;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValidateTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetState scope;
    public final OfflineRouteSelectedState trailState;
    public final Function1 onDone;
    public final MapFragment controller;

    public ValidateTitleCoroutine(SheetState scope, OfflineRouteSelectedState trailState, Function1 onDone, MapFragment controller, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.trailState = trailState;
        this.onDone = onDone;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ValidateTitleCoroutine(this.scope, this.trailState, this.onDone, this.controller, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ValidateTitleCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FolderDetailsKt.throwOnFailure($result);
        // The title is read only while the sheet is still visible, because || stops at a true
        // first test. Example: a visible sheet with title "" runs the block; a visible sheet with
        // title "Ridge" returns Unit without any call.
        if (!this.scope.isVisible() || this.trailState.getRoute().getTitle().length() == 0) {
            this.onDone.invoke(DismissState.INSTANCE);
            this.controller.showTrailPanel(0);
            this.controller.setPanelVisible(0);
        }
        return Unit.INSTANCE;
    }
}
