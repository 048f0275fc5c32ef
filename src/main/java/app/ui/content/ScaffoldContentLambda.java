/*
 * Renders one filter section from a FilterOptions and an update callback, chosen by kind. Kind 0
 * shows multi-select chips for the status values against the Difficulty2 entries. Kind 1 shows
 * option chips for difficulty against the Difficulty entries. Any other kind shows multi-select
 * chips for the categories against TrailCategories.trailTypes. Each branch remembers a
 * FilterCallback built from the options and the callback, and passes it as the chips' change
 * handler.
 */
package app.ui.content;


import app.callback.DispatchLambda;
import app.map.layers.Difficulty;
import app.serial.AbstractValueEncoder;
import app.trail.Difficulty2;
import app.trail.TrailCategories;

import java.util.List;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ScaffoldContentLambda implements Function2 {
    public final /* synthetic */ int kind;
    /**
     * Read on each recomposition for the current selections, so a new FilterOptions instance is
     * reflected in the chips.
     */
    public final /* synthetic */ FilterOptions data;
    public final /* synthetic */ Function1 builder;

    public /* synthetic */ ScaffoldContentLambda(int i, FilterOptions filterOptions, Function1 function1) {
        this.kind = i;
        this.data = filterOptions;
        this.builder = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Skips the whole section when the low two flag bits are 2 and the composer allows
                // skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifierD = androidx.compose.foundation.layout.c_2.d(A0.o.a, 1.0f);
                    FilterOptions filterOptions = this.data;
                    List list = filterOptions.getStatus();
                    EnumEntries entries = Difficulty2.getEntries();
                    composer.startReplaceGroup(1659779374);
                    // The FilterCallback is rebuilt when the FilterOptions instance or the
                    // callback changed, or when the remembered value is n0.l_2.a. Otherwise the
                    // stored one is reused, so the chips get the same handler across
                    // recompositions.
                    boolean zH = composer.changedInstance(filterOptions);
                    Function1 function1 = this.builder;
                    boolean z = zH | composer.changed(function1);
                    Object objG = composer.rememberedValue();
                    if (z || objG == n0.l_2.a) {
                        objG = new FilterCallback(1, filterOptions, function1);
                        composer.updateRememberedValue(objG);
                    }
                    // The value returned by o1.q_2.d is replaced by a new DispatchLambda(9) only
                    // when it equals n0.l_2.a; otherwise it is reused as is.
                    Object objG2 = o1.q_2.d(1659789464, composer, false);
                    if (objG2 == n0.l_2.a) {
                        objG2 = new DispatchLambda(9);
                        composer.updateRememberedValue(objG2);
                    }
                    // This closes the group opened with the literal key, so both remembered values
                    // belong to that keyed group and keep their slots between recompositions.
                    composer.endReplaceGroup();
                    // The boolean argument is false here, as it is in the categories branch.
                    AbstractValueEncoder.MultiSelectChips(list, entries, (Function1) objG, modifierD, (Function1) objG2, false, composer, 27648);
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifierD2 = androidx.compose.foundation.layout.c_2.d(A0.o.a, 1.0f);
                    FilterOptions filterOptions2 = this.data;
                    List list2 = filterOptions2.getDifficulty();
                    EnumEntries entries2 = Difficulty.entries;
                    composer2.startReplaceGroup(1659799575);
                    Function1 function12 = this.builder;
                    // Kind 1 keeps only one remembered value, a FilterCallback built with kind 2.
                    boolean zF = composer2.changed(function12) | composer2.changedInstance(filterOptions2);
                    Object objG3 = composer2.rememberedValue();
                    if (zF || objG3 == n0.l_2.a) {
                        objG3 = new FilterCallback(2, filterOptions2, function12);
                        composer2.updateRememberedValue(objG3);
                    }
                    composer2.endReplaceGroup();
                    // OverlayTokens.overlayToken0 fills the argument where the other branches pass
                    // a remembered DispatchLambda.
                    AbstractValueEncoder.OptionChips(list2, entries2, (Function1) objG3, modifierD2, OverlayTokens.overlayToken0, composer2, 27648);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The categories branch reads the c_2.c field instead of calling c_2.d with
                    // 1.0f as the other branches do.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.c;
                    FilterOptions filterOptions3 = this.data;
                    List list3 = filterOptions3.getCategories();
                    List list4 = TrailCategories.trailTypes;
                    composer3.startReplaceGroup(1659833911);
                    Function1 function13 = this.builder;
                    boolean zF2 = composer3.changed(function13) | composer3.changedInstance(filterOptions3);
                    Object objG4 = composer3.rememberedValue();
                    if (zF2 || objG4 == n0.l_2.a) {
                        // FilterCallback kind 3 is used for categories; the two other branches use
                        // kinds 1 and 2.
                        objG4 = new FilterCallback(3, filterOptions3, function13);
                        composer3.updateRememberedValue(objG4);
                    }
                    Object objG5 = o1.q_2.d(1659836344, composer3, false);
                    if (objG5 == n0.l_2.a) {
                        // DispatchLambda(10) is created only when the returned value equals
                        // n0.l_2.a, as in kind 0.
                        objG5 = new DispatchLambda(10);
                        composer3.updateRememberedValue(objG5);
                    }
                    composer3.endReplaceGroup();
                    AbstractValueEncoder.MultiSelectChips(list3, list4, (Function1) objG4, modifier, (Function1) objG5, false, composer3, 27648);
                }
                return Unit.INSTANCE;
        }
    }
}
