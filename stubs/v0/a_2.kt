// Stands in for the minified Compose name `v0.a_2`: androidx.compose.runtime.internal.ComposableLambdaImpl,
// built as `(key, block, tracked)`. The real class is final, so this one hands every invoke on to a real
// instance (composableLambdaInstance(key, tracked, block)), which does the restart-group work; a block that
// is a composable lambda already (a Kotlin composable value) is handed on to as it is. Like the compiled code's
// ComposableLambdaImpl it is a Function3 too, for the slots that take one argument (ScaffoldContentLambda's content).
package v0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class a_2 private constructor(impl: ComposableLambda) : ComposableLambda by impl,
    Function3<Any?, androidx.compose.runtime.Composer, Int, Any?> {
    constructor(key: Int, block: Any, tracked: Boolean) : this(block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block))
}
