// Stands in for androidx.compose.runtime.internal.ComposableLambda under the made-up name
// composable.ComposableLambda, built as (key, block, tracked) by composableLambdaInstance.
package composable

import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

fun ComposableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
