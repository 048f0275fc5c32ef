// Stands in for the renamer's `runtime.ComposeUtils` (Java callers): Compose runtime's
// androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags, under both names the files use;
// setNode = Updater.set (RuntimeFunctions.updaterSet) and createScope = the runtime's
// createCompositionCoroutineScope (rememberCoroutineScope's scope), as ComposeHelpers.kt calls them.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static <T, V> void setNode(V value, Function2<T, V, kotlin.Unit> setter, Composer composer) {
        RuntimeFunctions.updaterSet(value, setter, composer);
    }

    public static CoroutineScope createScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }
}
