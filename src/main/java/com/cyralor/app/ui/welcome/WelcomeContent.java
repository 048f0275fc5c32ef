/*
 * Composable content for WelcomeFragment in two layers. Kind 1 starts a LaunchedEffect keyed on
 * Unit that runs a TutorialBeginTrackJob, then applies the dynamic color theme around a remembered
 * kind-0 instance. Kind 0 renders AppUiUtils.ThemedContainer with a click callback. Each layer
 * remembers its callback per fragment instance, so a new fragment gets a new callback while
 * recompositions with the same fragment reuse the stored one.
 */
package com.cyralor.app.ui.welcome;

import app.map.route.AppUiUtils;
import app.tasks.TaskFunction;
import app.compose.nav.ComposeUtilsAlias;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class WelcomeContent implements Function2 {
    public final int kind;
    public final WelcomeFragment screen;

    public WelcomeContent(WelcomeFragment welcomeFragment, int kind) {
        this.kind = kind;
        this.screen = welcomeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The replace group with a fixed key scopes the remembered slot, so it is read
                    // and written at the same position on every pass.
                    $composer.startReplaceGroup(-657245969);
                    WelcomeFragment welcomeFragment = this.screen;
                    boolean changed = $composer.changedInstance(welcomeFragment);
                    Object onClick = $composer.rememberedValue();
                    // The cached TaskFunction is rebuilt only when the fragment instance has
                    // changed or when nothing has been stored yet, as signalled by the Empty
                    // sentinel.
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new TaskFunction(welcomeFragment, 13);
                        $composer.updateRememberedValue(onClick);
                    }
                    Function0 function0 = (Function0) onClick;
                    $composer.endReplaceGroup();
                    AppUiUtils.ThemedContainer(function0, $composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    Unit unit = Unit.INSTANCE;
                    $composer2.startReplaceGroup(-720622448);
                    WelcomeFragment welcomeFragment2 = this.screen;
                    boolean changedForEffect = $composer2.changedInstance(welcomeFragment2);
                    Object effect = $composer2.rememberedValue();
                    // The job is remembered the same way as the click callback, so recompositions
                    // with the same fragment hand LaunchedEffect the same block.
                    if (changedForEffect || effect == Composer.Companion.getEmpty()) {
                        effect = new TutorialBeginTrackJob(welcomeFragment2, null);
                        $composer2.updateRememberedValue(effect);
                    }
                    Function2 function2 = (Function2) effect;
                    $composer2.endReplaceGroup();
                    // Keying on Unit starts the effect once when this content enters composition,
                    // and recomposition does not restart it. The effect is cancelled when the
                    // content leaves composition.
                    EffectsKt.LaunchedEffect(unit, function2, $composer2, 6);
                    ComposeUtilsAlias.applyDynamicColorTheme(false, false, ComposableLambdaKt.rememberComposableLambda(-838695035, true, new WelcomeContent(welcomeFragment2, 0), $composer2, 54), $composer2, 384);
                }
                return Unit.INSTANCE;
        }
    }
}
