// Stands in for the minified Compose UI name `a6.a_2` as the Compose files use it:
// `A(id, changed, composer)` = painterResource(id) (androidx.compose.ui.res.PainterResources_androidKt).
// TaskFunction.kt's `i(workDatabase, configuration, continuation)` = WorkManager's
// checkContentUriTriggerWorkerLimits (EnqueueUtilsKt). (DispatchRunnable.kt uses `a6.a_2` for another class.)
package a6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class a_2 {
    private a_2() {
    }

    public static void i(androidx.work.impl.WorkDatabase workDatabase, androidx.work.Configuration configuration, v3.n continuation) {
        androidx.work.impl.utils.EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(workDatabase, configuration, continuation.impl);
    }

    public static Painter A(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
