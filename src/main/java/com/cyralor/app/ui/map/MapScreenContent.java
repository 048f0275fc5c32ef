/*
 * Compose content lambda bound to a MapFragment, with two modes. Mode 0 renders the fragment's map
 * content through mapContent. Any other mode reads the view model's listItems, loading2 and
 * listFilter as Compose state. It then shows a ModalSheet whose first argument is loading2's
 * value, whose callback is a remembered MapActionCallback in mode 2, and whose body is a
 * ContentLambda over the items and filter state.
 */
package com.cyralor.app.ui.map;

import app.ui.content.ContentLambda;
import app.util2.ComposeAndIoHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapScreenContent implements Function2 {
    public final int mode;
    public final MapFragment screen;

    public MapScreenContent(MapFragment actionRunner, int i) {
        this.mode = i;
        this.screen = actionRunner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Drawing is skipped only when the low two bits of the changed int equal 2 and the
                // composer is skipping. For example, 6 & 3 is 2, so a skipping composer passed 6
                // just ends the group.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    this.screen.mapContent(0, composer);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    MapFragment actionRunner = this.screen;
                    // All three view-model values are wrapped on every pass. Only loading2's value
                    // is unwrapped here; the list and filter holders go to the sheet body.
                    androidx.compose.runtime.State itemsState = n0.d_2.w(actionRunner.getViewModel().listItems, composer2, 0);
                    androidx.compose.runtime.State visibleState = n0.d_2.w(actionRunner.getViewModel().loading2, composer2, 0);
                    androidx.compose.runtime.State filterState = n0.d_2.w(actionRunner.getViewModel().listFilter, composer2, 0);
                    boolean booleanValue = ((Boolean) visibleState.getValue()).booleanValue();
                    // The replace group brackets the remember lookup so the callback keeps its own
                    // slot; the start and end calls must stay paired.
                    composer2.startReplaceGroup(-553657678);
                    boolean changed = composer2.changedInstance(actionRunner);
                    Object remembered = composer2.rememberedValue();
                    // Reuse the remembered dismiss callback unless the screen changed
                    if (changed || remembered == n0.l_2.a) {
                        // When run, MapActionCallback in mode 2 sets loading2 to false.
                        remembered = new MapActionCallback(actionRunner, 2);
                        composer2.updateRememberedValue(remembered);
                    }
                    composer2.endReplaceGroup();
                    // The sheet body is rebuilt on each pass from the fragment and the items and
                    // filter states, with 8 as ContentLambda's last argument.
                    ComposeAndIoHelpers.ModalSheet(booleanValue, (Function0) remembered, false, v0.b.c(1917165807, composer2, new ContentLambda(actionRunner, itemsState, filterState, 8)), composer2, 3072, 4);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
