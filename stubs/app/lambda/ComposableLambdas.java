// Stands in for the Compose runtime's rememberComposableLambda(key, tracked, block) (compiled form) under
// the made-up name app.lambda.ComposableLambdas: a remembered, tracked composable lambda.
package app.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static ComposableLambda rememberLambda(int key, Composer composer, Object block) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda remember(int key, Composer composer, Object block) {
        return rememberLambda(key, composer, block);
    }
}
