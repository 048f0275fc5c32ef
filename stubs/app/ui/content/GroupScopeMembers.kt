// Members the app.ui.content lazy-list builders call on the lazy-list scope (app.lazylist.GroupScope =
// androidx.compose.foundation.lazy.LazyListScope), in the static/extension form the decompiled code uses.
@file:Suppress("UNCHECKED_CAST")

package app.ui.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** One item holding [content] (a composable lambda in compiled form, `(LazyItemScope, Composer, Int)`). */
fun lazylist.GroupScope.Companion.addItem(scope: LazyListScope, content: Any) = lazylist.GroupScope.item(scope, content)

/** [count] items keyed by [key] and typed by [contentType]; [content] is `(LazyItemScope, index, Composer, Int)`. */
fun LazyListScope.addItems(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, content: Any) =
    items(count, key?.let { k -> { index: Int -> k(index)!! } }, contentType) { index ->
        (content as Function4<LazyItemScope, Int, Composer, Int, Any?>).invoke(this, index, currentComposer, 0)
    }
