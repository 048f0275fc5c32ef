/*
 * Composable content for IapActivity in two layers. Kind 1, or any kind other than 0, applies the
 * dynamic color theme with both flags false around a remembered kind-0 instance. Kind 0 renders
 * SubscriptionRoute with the activity's view model.
 */
package com.cyralor.app.ui.subscription;

import app.compose.nav.ComposeUtilsAlias;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class IapScreenContent implements Function2 {
    public final int kind;
    public final IapActivity activity;

    public IapScreenContent(IapActivity iapActivity, int kind) {
        this.kind = kind;
        this.activity = iapActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) obj;
                // When the low two bits of the changed mask equal 2 and the composer is skipping,
                // nothing has changed, so the group is skipped and the earlier output stays.
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    SubscriptionScreens.SubscriptionRoute((SubscriptionViewModel) this.activity.viewModel.getValue(), $composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // rememberComposableLambda keeps the inner kind-0 content stable across
                    // recompositions under its fixed key.
                    ComposeUtilsAlias.applyDynamicColorTheme(false, false, ComposableLambdaKt.rememberComposableLambda(-2139586788, true, new IapScreenContent(this.activity, 0), $composer2, 54), $composer2, 384);
                }
                return Unit.INSTANCE;
        }
    }
}
