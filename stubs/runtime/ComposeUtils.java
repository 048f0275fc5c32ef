// Stands in for the renamer's `runtime.ComposeUtils` (Java callers): Compose runtime's
// androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags, under both names the files use.
package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
