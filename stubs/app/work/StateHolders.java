// Stands in for runtime-saveable's rememberSaveableStateHolder() (compiled form) under the made-up name
// app.work.StateHolders.
package app.work;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;

public final class StateHolders {
    private StateHolders() {}

    public static SaveableStateHolder rememberStateHolder(Composer composer) {
        return SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
    }
}
