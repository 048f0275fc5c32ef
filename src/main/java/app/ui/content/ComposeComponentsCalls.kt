package app.ui.content

import androidx.compose.foundation.lazy.LazyListScope

/** The lazy-list builders of ComposeComponents.kt in the static form the merged lambdas call. */
object ComposeComponents {
    /** The difficulty rows, easiest first. */
    @JvmStatic
    fun addGroupRows(scope: LazyListScope) = scope.addDifficultyLevels()

    /** A header row (title, optional icon) followed by the items [onClick] adds to the list. */
    @JvmStatic
    fun addHeader(scope: LazyListScope, title: String, icon: Int?, onClick: (LazyListScope) -> Any?) =
        scope.addCategoryItem(title, icon) { onClick(this) }
}
