/*
 * Coroutine body that, once the captured sheet is no longer visible, reports DismissState and then
 * opens the map panel matching the selected entry. The sheet, callback, entry and MapFragment are
 * captured at construction and carried into each instance made by create. invoke builds a fresh
 * instance and runs it at once.
 */
package com.cyralor.app.ui.map;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.material3.SheetState;
import app.serial.FolderDetailsKt;
import kotlin.coroutines.Continuation;
import app.errors.ExhaustiveWhenError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultDispatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetState scope;
    public final Function1 callback;
    public final MapCallbacks entry;
    public final MapFragment controller;

    public ResultDispatchCoroutine(SheetState scope, Function1 callback, MapCallbacks entry, MapFragment controller, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.callback = callback;
        this.entry = entry;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResultDispatchCoroutine(this.scope, this.callback, this.entry, this.controller, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResultDispatchCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FolderDetailsKt.throwOnFailure($result);
        if (!this.scope.isVisible()) {
            // The callback fires before any panel call, so dismissal is reported even when the
            // entry type turns out unsupported and the throw below runs.
            this.callback.invoke(DismissState.INSTANCE);
            MapCallbacks mapCallbacks = this.entry;
            if (mapCallbacks instanceof ScoutRouteSelected) {
                this.controller.showScoutPanel(0);
            } else if (mapCallbacks instanceof TrailSelected) {
                this.controller.showTrailPanel(0);
                this.controller.setPanelVisible(0);
            } else {
                // Any entry that is neither ScoutRouteSelected nor TrailSelected ends here, null
                // included since instanceof is false for null. This happens only while the sheet
                // is hidden.
                throw new ExhaustiveWhenError(0);
            }
        }
        return Unit.INSTANCE;
    }
}
