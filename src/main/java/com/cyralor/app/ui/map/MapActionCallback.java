/*
 * No-argument callback bound to a MapFragment. Modes 0 and 1 send DismissState to the fragment's
 * view model, and any other mode sets the view model's loading2 value to false. The view model is
 * fetched from the fragment on each call.
 */
package com.cyralor.app.ui.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapActionCallback implements Function0 {
    public final int mode;
    public final MapFragment owner;

    public MapActionCallback(MapFragment actionRunner, int i) {
        this.mode = i;
        this.owner = actionRunner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.owner.getViewModel().onAction(DismissState.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.owner.getViewModel().onAction(DismissState.INSTANCE);
                return Unit.INSTANCE;
            default:
                MapViewModel viewModel = this.owner.getViewModel();
                // MapScreenContent hands mode 2 to ModalSheet together with loading2's current
                // value as the sheet's first argument, so running it sets that value false.
                viewModel.loading2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
