/*
 * Records one emitted Consensus in the current ScoutRouteSelected state. create copies the lambda
 * with the item in value. invokeSuspend reads viewModel.state and, when it holds a
 * ScoutRouteSelected, sets a copy whose second slot has the Consensus wrapped in LoadStateSuccess.
 * For any other state, or null, the emission has no effect.
 */
package app.folders2;

import androidx.lifecycle.MutableLiveData;
import app.results.ResultChecks;
import app.ui.state.LoadStateSuccess;
import app.trail.Consensus;
import com.cyralor.app.ui.map.BaseMapAction;
import com.cyralor.app.ui.map.MapViewModel;
import com.cyralor.app.ui.map.ScoutRouteSelected;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SelectedTrailUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MapViewModel viewModel;

    public SelectedTrailUpdater(MapViewModel mapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mapViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        SelectedTrailUpdater updater = new SelectedTrailUpdater(viewModel, continuation);
        updater.value = input;
        return updater;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // create produces a fresh instance per call, so no emitted value is carried over into a
        // later one.
        return ((SelectedTrailUpdater) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        java.lang.Object emitted = this.value;
        // This LiveData is updated with setValue, which must be called on the main thread.
        MutableLiveData savedStateHandle = this.viewModel.state;
        // The Consensus cast in the branch throws ClassCastException for other types and lets null
        // through.
        BaseMapAction baseMapAction = (BaseMapAction) savedStateHandle.getValue();
        // Mask 61 is 111101 in binary: only bit 1 is clear, which matches the second argument slot
        // holding the new value.
        if (baseMapAction instanceof ScoutRouteSelected) {
            // the mask keeps every other argument from the current state
            savedStateHandle.setValue(ScoutRouteSelected.copy((ScoutRouteSelected) baseMapAction, null, new LoadStateSuccess((Consensus) emitted), null, null, null, 61));
        }
        return Unit.INSTANCE;
    }
}
