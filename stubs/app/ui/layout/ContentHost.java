// Stands in for the made-up name `app.ui.layout.ContentHost`, AreaRepository's last kind (a guess, see
// app.ui.compose.Toolbar): Compose material's private TextOnlySnackbar(content) in SnackbarKt, reached by reflection.
package app.ui.layout;

import androidx.compose.runtime.Composer;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;

public final class ContentHost {
    private ContentHost() {
    }

    public static void show(Function2 content, Composer composer, int changed) {
        try {
            Method m = Class.forName("androidx.compose.material.SnackbarKt")
                .getDeclaredMethod("TextOnlySnackbar", Function2.class, Composer.class, int.class);
            m.setAccessible(true);
            m.invoke(null, content, composer, changed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
