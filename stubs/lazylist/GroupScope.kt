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

interface GroupScope : LazyListScope {
    companion object {
        @JvmStatic
        fun item(scope: LazyListScope, content: Any) {
            scope.item { (content as Function3<LazyItemScope, Composer, Int, Any?>).invoke(this, currentComposer, 0) }
        }

        @JvmStatic
        fun stickyHeader(scope: LazyListScope, content: Any) {
            scope.stickyHeader { (content as Function3<LazyItemScope, Composer, Int, Any?>).invoke(this, currentComposer, 0) }
        }
    }
}
