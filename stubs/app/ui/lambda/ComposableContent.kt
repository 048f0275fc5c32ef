// Stands in for androidx.compose.runtime.internal.composableLambdaInstance under the made-up name
// app.ui.lambda.ComposableContent, called as (key, block, tracked).
package app.ui.lambda

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun ComposableContent(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
