// Stands in for the made-up name `app.ui.runtime.ComposeUtils` (app/ui/compose's restarts and ContentLambda): Compose
// runtime's updateChangedFlags (`changedAll`), rememberCoroutineScope's holder built over
// createCompositionCoroutineScope (`createCompositionScope`: CompositionScopeHolder over the runtime's canceller),
// DisposableEffect(key, effect) in compiled form (`disposableEffect`) and Updater.set (`set`); each hands on to
// runtime.ComposeUtils / runtime.RuntimeFunctions or the runtime itself.
package app.ui.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int changedAll(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static CompositionScopeHolder createCompositionScope(CoroutineContext context, Composer composer) {
        return new CompositionScopeHolder(new CompositionScopedCoroutineScopeCanceller(runtime.ComposeUtils.createScope(context, composer)));
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static <T, V> void set(V value, Function2<T, V, Unit> block, Composer composer) {
        runtime.ComposeUtils.setNode(value, block, composer);
    }
}
