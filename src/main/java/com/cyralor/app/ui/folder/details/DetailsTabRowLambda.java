/*
 * Composable body that passes mapComposable, addEntryComposable, a remembered click action and the
 * stored enabled flag to K0_2.a. The whole call is skipped when the low bits of changed are 2 and
 * the composer is skipping.
 */
package com.cyralor.app.ui.folder.details;

import app.sync.action.Idle;
import app.ui.graphics.K0_2;
import app.navigation.NavigationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailsTabRowLambda implements Function2 {

    public final NavigationHelper navigator;
    public final Idle folderState;
    public final boolean enabled;

    public DetailsTabRowLambda(NavigationHelper navigationController, Idle idle, boolean enabled) {
        this.navigator = navigationController;
        this.folderState = idle;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            v0.a_2 mapLabel = DetailsComposables.mapComposable;
            v0.a_2 mapIcon = DetailsComposables.addEntryComposable;
            composer.startReplaceGroup(-1175426162);
            // Using | instead of || makes both checks run on every pass, because each call
            // compares its argument with a value stored in the composition and updates it.
            boolean changed = composer.changed(this.navigator) | composer.changedInstance(this.folderState);
            Object rememberedValue = composer.rememberedValue();
            // A new FolderEditClickAction of kind 1 is built only when the navigator or
            // folderState changed, or when nothing is remembered yet. Otherwise the same instance
            // is reused, so onClick keeps its identity across recompositions.
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new FolderEditClickAction(this.navigator, this.folderState, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            // Must close the group opened by startReplaceGroup above before K0_2.a runs.
            composer.endReplaceGroup();
            K0_2.a(mapLabel, mapIcon, onClick, null, this.enabled, null, 0L, 0L, null, null, composer, 54);
        }
        return Unit.INSTANCE;
    }
}
