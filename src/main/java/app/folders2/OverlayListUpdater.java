/*
 * Stores one emitted list in the current TrailSelected state. create copies the lambda with the
 * emitted item in value. invokeSuspend checks viewModel.state and, only for a TrailSelected, sets
 * a copy of it whose fourth slot holds the list wrapped in LoadStateSuccess. Every other state
 * leaves the emission unused.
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

public final class OverlayListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MapViewModel viewModel;

    public OverlayListUpdater(MapViewModel mapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mapViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        OverlayListUpdater updater = new OverlayListUpdater(viewModel, continuation);
        updater.value = input;
        return updater;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // create runs first, so each call works on a fresh instance bound to its own emitted item.
        return ((OverlayListUpdater) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // setValue on this LiveData has to happen on the main thread, which fixes where this body
        // may run.
        MutableLiveData savedStateHandle = this.viewModel.state;
        // Only a List or null survives the cast in the branch. Any other type throws
        // ClassCastException.
        java.lang.Object emitted = this.value;
        BaseMapAction baseMapAction = (BaseMapAction) savedStateHandle.getValue();
        // Mask 55 is 110111 in binary, so only bit 3 is clear. That is the fourth slot, the one
        // given the LoadStateSuccess.
        if (baseMapAction instanceof TrailSelected) {
            // the mask keeps every other argument from the current state
            savedStateHandle.setValue(TrailSelected.copy((TrailSelected) baseMapAction, null, null, null, new LoadStateSuccess((List) emitted), null, 55));
        }
        return Unit.INSTANCE;
    }
}
