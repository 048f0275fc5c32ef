// Stands in for the made-up name `app.ui.compose.Toolbar`, AreaRepository kind 0: the restart of a served composable
// that takes only a content lambda. Which of foundation's DisableSelection, material's PlatformMaterialTheme and
// TextOnlySnackbar each kind restarts is a guess (nothing in the tree tells): in the order R8 sorts the merged
// restart classes (foundation.text.selection.SelectionContainerKt, material.MaterialTheme_androidKt, material.SnackbarKt),
// kind 0 = foundation's DisableSelection, called in compiled form.
package app.ui.compose;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class Toolbar {
    private Toolbar() {
    }

    public static void show(Function2 content, Composer composer, int changed) {
        SelectionContainerKt.DisableSelection(content, composer, changed);
    }
}
