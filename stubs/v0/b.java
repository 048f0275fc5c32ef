// Stands in for the minified Compose name `v0.b`: the runtime's ComposableLambdaKt; `c(key, composer, block)`
// = rememberComposableLambda(key, tracked = true, block) in compiled form; a block that is a composable lambda
// already (a Kotlin composable value) is handed on to as it is, as v0.a_2 does; a ComposableLambdaAdapter or an
// AutoSizeTextLambda, whose composable invoke() is no function type, goes through lambdas.ComposableLambdas, which wraps it.
package v0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class b {
    private b() {
    }

    public static ComposableLambda c(int key, Composer composer, Object block) {
        if (block instanceof ComposableLambda) {
            return (ComposableLambda) block;
        }
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambda c(int key, Composer composer, app.links.ComposableLambdaAdapter block) {
        return lambdas.ComposableLambdas.remember(key, composer, block);
    }

    public static ComposableLambda c(int key, Composer composer, app.ui2.AutoSizeTextLambda block) {
        return lambdas.ComposableLambdas.remember(key, composer, block);
    }
}
