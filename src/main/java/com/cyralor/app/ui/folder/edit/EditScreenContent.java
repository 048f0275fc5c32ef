/*
 * Supplies two composable bodies as one Function2, selected by which constructor ran. The list
 * form (classId 0) lays out a lazy list driven by a LazyListState with reorder support. The string
 * form (classId 1) renders from two strings and a list of options built from a String array. Both
 * remember an event handler across recompositions, rebuild it only when its captured inputs
 * change, and pass it to the rendering call. The shared Object fields hold different types per
 * form, so each branch casts them back to what its constructor stored.
 */
package com.cyralor.app.ui.folder.edit;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.lazy.LazyListState;

import android.view.View;

import com.cyralor.app.ui.folder.access.AccessScreenLambda;

import sh.calvin.reorderable.ReorderableLazyCollectionState;

import androidx.compose.foundation.layout.Arrangement;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class EditScreenContent implements Function2 {
    /**
     * Set to 1 by the string constructor and 0 by the list constructor; invoke treats anything but
     * 0 as the string form.
     */
    public final int classId;
    public final Object argument;
    public final Function1 callback;
    public final Object choices;
    public final Object host;
    public final Object lookup;
    public final Object value;

    /**
     * Stores the strings, choice array, map and MutableState into the shared fields, which the
     * default branch reads back with matching casts.
     */
    public EditScreenContent(String str, String str2, String[] strArr, Function1 function1, Map map, MutableState mutableState) {
        this.classId = 1;
        this.value = str;
        this.argument = str2;
        this.choices = strArr;
        this.callback = function1;
        this.lookup = map;
        this.host = mutableState;
    }

    public EditScreenContent(LazyListState state, Function1 function1, androidx.compose.runtime.snapshots.SnapshotStateList list, app.dialog.SheetState sheetState, ReorderableLazyCollectionState scope, View view) {
        this.classId = 0;
        this.value = state;
        this.callback = function1;
        this.argument = list;
        this.choices = sheetState;
        this.lookup = scope;
        this.host = view;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // When the low two flag bits equal 2 and the composer reports skipping, the body
                // jumps to the end of its group instead of emitting again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Arrangement.HorizontalOrVertical arrangement = S.m_2.g(8);
                    PaddingValues padding = androidx.compose.foundation.layout.a_2.a(16, 0.0f, 2);
                    composer.startReplaceGroup(-286504404);
                    final Function1 function1 = this.callback;
                    final androidx.compose.runtime.snapshots.SnapshotStateList list = (androidx.compose.runtime.snapshots.SnapshotStateList) this.argument;
                    final app.dialog.SheetState sheetState = (app.dialog.SheetState) this.choices;
                    final ReorderableLazyCollectionState scope = (ReorderableLazyCollectionState) this.lookup;
                    final View view = (View) this.host;
                    // Any changed input forces a new handler, so the handler does not keep an old
                    // list, sheet, reorder state or View. The View is compared by instance, the
                    // others by changed.
                    boolean changed = composer.changed(function1) | composer.changed(list) | composer.changed(sheetState) | composer.changed(scope) | composer.changedInstance(view);
                    Object handler = composer.rememberedValue();
                    // A remembered value equal to n0.l_2.a also triggers construction, which
                    // covers the case where no handler has been stored yet.
                    if (changed || handler == n0.l_2.a) {
                        handler = new AccessScreenLambda(list, function1, sheetState, scope, view, 1);
                        composer.updateRememberedValue(handler);
                    }
                    composer.endReplaceGroup();
                    // The lazy list call gets the stored LazyListState, the padding and
                    // arrangement built above, and the remembered handler as its Function1
                    // argument.
                    hd.d_2.h(null, (LazyListState) this.value, padding, false, arrangement, null, null, false, (Function1) handler, composer, 24960, 233);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The String array is converted to a List every time this body runs; the
                    // conversion is not remembered.
                    List options = kotlin.collections.v_2.G((String[]) this.choices);
                    composer2.startReplaceGroup(619460728);
                    Function1 function12 = this.callback;
                    // Only the callback and the map instance are checked here; the MutableState in
                    // host is captured when the handler is built.
                    boolean changed2 = composer2.changed(function12) | composer2.changedInstance((Map) this.lookup);
                    Object handler2 = composer2.rememberedValue();
                    if (changed2 || handler2 == n0.l_2.a) {
                        handler2 = new Cc.a_2(function12, (Map) this.lookup, (MutableState) this.host, 8);
                        composer2.updateRememberedValue(handler2);
                    }
                    composer2.endReplaceGroup();
                    // Renders from the two stored strings, the option list and the remembered
                    // handler.
                    app.util5.t_2.a((String) this.value, (String) this.argument, options, (Function1) handler2, composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
