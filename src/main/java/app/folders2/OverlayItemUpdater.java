/*
 * Writes one emitted list into the current TrailSelected state. create binds the item to value on
 * a fresh copy. invokeSuspend reads viewModel.state and, when the current action is a
 * TrailSelected, replaces it with a copy that holds the list in LoadStateSuccess. With any other
 * action, or none, the emission is ignored.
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

public final class OverlayItemUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MapViewModel viewModel;

    public OverlayItemUpdater(MapViewModel mapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mapViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        OverlayItemUpdater updater = new OverlayItemUpdater(viewModel, continuation);
        updater.value = input;
        return updater;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // Each emission gets its own instance through create, so value is never shared between
        // runs.
        return ((OverlayItemUpdater) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // The state is read and set through LiveData, and setValue requires the main thread.
        MutableLiveData savedStateHandle = this.viewModel.state;
        // A non-List item throws ClassCastException in the branch below. A null item passes the
        // cast unchanged.
        java.lang.Object emitted = this.value;
        BaseMapAction baseMapAction = (BaseMapAction) savedStateHandle.getValue();
        // Mask 59 is 111011 in binary: bit 2 alone is clear, which matches the third argument slot
        // where the new value goes.
        if (baseMapAction instanceof TrailSelected) {
            // the mask keeps every other argument from the current state
            savedStateHandle.setValue(TrailSelected.copy((TrailSelected) baseMapAction, null, null, new LoadStateSuccess((List) emitted), null, null, 59));
        }
        return Unit.INSTANCE;
    }
}
