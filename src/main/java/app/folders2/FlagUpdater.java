/*
 * Applies one Boolean emission to the state LiveData held by a FolderViewModel. create binds the
 * emitted item to value on a fresh copy. invokeSuspend then reads the current state and, only when
 * it is a ScoutRouteSelected, posts a copy that carries the item wrapped in LoadStateSuccess. Any
 * other state, including null, drops the emission and leaves the state unchanged.
 */
package app.folders2;

import androidx.lifecycle.MutableLiveData;
import app.results.ResultChecks;
import app.ui.state.LoadStateSuccess;
import com.cyralor.app.ui.map.BaseMapAction;
import com.cyralor.app.ui.map.ScoutRouteSelected;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    /**
     * Only its state field is used, both to read the current action and to store the replacement.
     */
    public final FolderViewModel holder;

    public FlagUpdater(FolderViewModel folderViewModel, Continuation continuation) {
        super(2, continuation);
        this.holder = folderViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        FlagUpdater updater = new FlagUpdater(holder, continuation);
        updater.value = input;
        return updater;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // A new instance is built for every emission, so the value of one emission cannot leak
        // into the next.
        return ((FlagUpdater) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // Inside the branch, a null item makes the Boolean unboxing throw NullPointerException,
        // and any non-Boolean item throws ClassCastException.
        java.lang.Object emitted = this.value;
        FolderViewModel viewModel = this.holder;
        BaseMapAction baseMapAction = (BaseMapAction) viewModel.state.getValue();
        // Mask 55 is 110111 in binary, so bit 3 alone is clear, which is the fourth argument slot,
        // where the new LoadStateSuccess is passed.
        if (baseMapAction instanceof ScoutRouteSelected) {
            // LiveData.setValue must be called on the main thread, so this body has to be
            // dispatched there.
            MutableLiveData savedStateHandle = viewModel.state;
            ((Boolean) emitted).booleanValue();
            // the mask keeps every other argument from the current state
            savedStateHandle.setValue(ScoutRouteSelected.copy((ScoutRouteSelected) baseMapAction, null, null, null, new LoadStateSuccess((Boolean) emitted), null, 55));
        }
        return Unit.INSTANCE;
    }
}
