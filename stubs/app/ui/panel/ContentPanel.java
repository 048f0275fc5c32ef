// Stands in for the made-up name `app.ui.panel.ContentPanel`, AreaRepository kind 1 (a guess, see app.ui.compose.Toolbar):
// Compose material's PlatformMaterialTheme(content), called in compiled form.
package app.ui.panel;

import androidx.compose.material.MaterialTheme_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ContentPanel {
    private ContentPanel() {
    }

    public static void show(Function2 content, Composer composer, int changed) {
        MaterialTheme_androidKt.PlatformMaterialTheme(content, composer, changed);
    }
}
