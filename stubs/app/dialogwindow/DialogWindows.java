// Stands in for Compose UI's Dialog(onDismissRequest, properties, content) (androidx.compose.ui.window, in
// compiled form) under the made-up name app.dialogwindow.DialogWindows.
package app.dialogwindow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DialogWindows {
    private DialogWindows() {}

    public static void dialog(Function0<Unit> onDismiss, DialogProperties properties, Function2 content,
                              Composer composer, int changed) {
        AndroidDialog_androidKt.Dialog(onDismiss, properties, content, composer, changed, 0);
    }
}
