// Stands in for the minified name `ag.k_2`: `S(composer)` reads the Android Context of the composition
// (androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext), for string resources.
package ag;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class k_2 {
    private k_2() {
    }

    public static Context S(Composer composer) {
        return composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
    }
}
