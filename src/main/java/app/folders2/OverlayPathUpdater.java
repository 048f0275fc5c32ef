/*
 * Puts one emitted list into the fifth field of the current TrailSelected state. create binds the
 * item to value on a fresh copy. invokeSuspend reads viewModel.state and, when the state is a
 * TrailSelected, sets a copy holding the list in LoadStateSuccess. Otherwise, including when the
 * state is null, nothing is written.
 */
package app.folders2;

import androidx.lifecycle.MutableLiveData;
import app.results.ResultChecks;
import app.ui.state.LoadStateSuccess;
import com.cyralor.app.ui.map.BaseMapAction;
import com.cyralor.app.ui.map.MapViewModel;
import com.cyralor.app.ui.map.TrailSelected;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OverlayPathUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MapViewModel viewModel;

    public OverlayPathUpdater(MapViewModel mapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mapViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        OverlayPathUpdater updater = new OverlayPathUpdater(viewModel, continuation);
        updater.value = input;
        return updater;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // Building a new instance per call keeps each emission's value apart from the others.
        return ((OverlayPathUpdater) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // The write goes through MutableLiveData.setValue, which is allowed only on the main
        // thread.
        MutableLiveData savedStateHandle = this.viewModel.state;
        // The cast inside the branch throws ClassCastException for a non-List item. A null item is
        // accepted.
        java.lang.Object emitted = this.value;
        BaseMapAction baseMapAction = (BaseMapAction) savedStateHandle.getValue();
        // Mask 47 is 101111 in binary: bit 4 alone is clear, the fifth slot, which is where the
        // new list is passed.
        if (baseMapAction instanceof TrailSelected) {
            // the mask keeps every other argument from the current state
            savedStateHandle.setValue(TrailSelected.copy((TrailSelected) baseMapAction, null, null, null, null, new LoadStateSuccess((List) emitted), 47));
        }
        return Unit.INSTANCE;
    }
}
