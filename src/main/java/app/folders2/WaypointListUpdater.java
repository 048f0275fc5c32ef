/*
 * Places one emitted list in the fifth field of the current ScoutRouteSelected state. create binds
 * the item to value on a fresh copy. invokeSuspend reads viewModel.state and, when it is a
 * ScoutRouteSelected, posts a copy holding the list wrapped in LoadStateSuccess. Any other state
 * discards the emission.
 */
package app.folders2;

import androidx.lifecycle.MutableLiveData;
import app.results.ResultChecks;
import app.ui.state.LoadStateSuccess;
import com.cyralor.app.ui.map.BaseMapAction;
import com.cyralor.app.ui.map.MapViewModel;
import com.cyralor.app.ui.map.ScoutRouteSelected;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WaypointListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MapViewModel viewModel;

    public WaypointListUpdater(MapViewModel mapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mapViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        WaypointListUpdater updater = new WaypointListUpdater(viewModel, continuation);
        updater.value = input;
        return updater;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // A fresh instance per call keeps each emission's value separate from every other.
        return ((WaypointListUpdater) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // The List cast in the branch throws ClassCastException for any other type. Null passes
        // through.
        java.lang.Object emitted = this.value;
        // setValue on this MutableLiveData is permitted only on the main thread, and that limits
        // where the body may run.
        MutableLiveData savedStateHandle = this.viewModel.state;
        BaseMapAction baseMapAction = (BaseMapAction) savedStateHandle.getValue();
        // Mask 47 is 101111 in binary, so bit 4 alone is clear. That matches the fifth slot, where
        // the LoadStateSuccess is passed.
        if (baseMapAction instanceof ScoutRouteSelected) {
            // the mask keeps every other argument from the current state
            savedStateHandle.setValue(ScoutRouteSelected.copy((ScoutRouteSelected) baseMapAction, null, null, null, null, new LoadStateSuccess((List) emitted), 47));
        }
        return Unit.INSTANCE;
    }
}
