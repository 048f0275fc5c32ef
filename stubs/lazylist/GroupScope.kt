// Stands in for the made-up name `lazylist.GroupScope`: androidx.compose.foundation.lazy.LazyListScope, with
// its item/stickyHeader calls in the static form the decompiled code uses (the content a composable lambda
// in compiled form, `(LazyItemScope, Composer, Int)`).
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalFoundationApi::class)

package lazylist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

interface GroupScope : LazyListScope {
    companion object {
        /** [scope] as a GroupScope (the lazy list's own scope, handed on to). */
        @JvmStatic
        fun of(scope: LazyListScope): GroupScope = scope as? GroupScope ?: object : GroupScope, LazyListScope by scope {}

        @JvmStatic
        fun item(scope: LazyListScope, content: Any) {
            scope.item { invokeItem(content, this) }
        }

        @JvmStatic
        fun stickyHeader(scope: LazyListScope, content: Any) {
            scope.stickyHeader { invokeItem(content, this) }
        }

        // A ComposableLambda is called as one: it is a Function2 as well, which a Function3 cast rejects.
        @androidx.compose.runtime.Composable
        private fun invokeItem(content: Any, item: LazyItemScope) {
            if (content is ComposableLambda) content.invoke(item, currentComposer, 0)
            else (content as Function3<LazyItemScope, Composer, Int, Any?>).invoke(item, currentComposer, 0)
        }
    }
}
