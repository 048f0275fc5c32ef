/*
 * Writes one emitted list into the current ScoutRouteSelected state. create binds the item to
 * value on a fresh copy. invokeSuspend reads viewModel.state and, only for a ScoutRouteSelected,
 * sets a copy whose third slot holds the list in LoadStateSuccess. Every other state, including
 * null, leaves the item unapplied.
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

public final class TrailListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MapViewModel viewModel;

    public TrailListUpdater(MapViewModel mapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mapViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        TrailListUpdater updater = new TrailListUpdater(viewModel, continuation);
        updater.value = input;
        return updater;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // Every call goes through create first, so each emission runs on an instance of its own.
        return ((TrailListUpdater) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // Inside the branch, a non-List item fails its cast with ClassCastException, while null is
        // accepted.
        java.lang.Object emitted = this.value;
        // Updates go through LiveData.setValue, so this code must run on the main thread.
        MutableLiveData savedStateHandle = this.viewModel.state;
        BaseMapAction baseMapAction = (BaseMapAction) savedStateHandle.getValue();
        // Mask 59 is 111011 in binary: bit 2 alone is clear, the third slot, which is where the
        // new list is passed.
        if (baseMapAction instanceof ScoutRouteSelected) {
            // the mask keeps every other argument from the current state
            savedStateHandle.setValue(ScoutRouteSelected.copy((ScoutRouteSelected) baseMapAction, null, null, new LoadStateSuccess((List) emitted), null, null, 59));
        }
        return Unit.INSTANCE;
    }
}
