// Stands in for the constructor call `ComposeFunction3(key, block, tracked)` under the made-up name
// app.compose.ComposeFunction3: androidx.compose.runtime.internal.ComposableLambdaImpl, built as
// `(key, block, tracked)` (composableLambdaInstance(key, tracked, block)).
package app.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun ComposeFunction3(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
