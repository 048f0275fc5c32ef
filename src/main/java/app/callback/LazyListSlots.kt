package app.callback

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Adds one item whose body is a prebuilt composable lambda (`v0.a_2(key, block, tracked)`), the
 * form the merged lambdas keep their item bodies in; the lambda gets the item scope.
 */
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: ComposableLambda) {
    item(key, contentType) {
        content.invoke(this, currentComposer, 0)
    }
}

/**
 * Adds [count] items whose body is a prebuilt composable lambda taking (item scope, index);
 * [key] and [contentType] map an index as in LazyListScope.items.
 */
fun LazyListScope.items(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) {
    items(count, key?.let { keyOf -> { index: Int -> keyOf(index)!! } }, contentType) { index ->
        itemContent.invoke(this, index, currentComposer, 0)
    }
}
