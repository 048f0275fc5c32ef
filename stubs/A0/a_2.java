// Stands in for the minified Compose UI name `A0.a_2`: androidx.compose.ui.ComposedModifierKt;
// `d(modifier, composer)` = composer.materializeModifier(modifier),
// `b(modifier, inspectorInfo, factory)` = modifier.composed(inspectorInfo, factory).
package A0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    public static Modifier d(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier b(Modifier modifier, Function1<? super InspectorInfo, Unit> inspectorInfo,
            Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier> factory) {
        return ComposedModifierKt.composed(modifier, inspectorInfo, factory);
    }
}
