package app.ui.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui2.ContentHolder
import folder.entities.Category
import folder.entities.Folder
import v0.asComposable

/**
 * A list item of ContentLambda3's kinds (ScreenEffectHandler's kind 13: the "Leave list" button, whose
 * confirmation [holder] shows before [onAction] runs).
 */
fun ListItemContent(kind: Int, holder: ContentHolder, onAction: (Any) -> Any?): @Composable LazyItemScope.() -> Unit =
    asComposable(ContentLambda3(kind, holder, onAction))

/** The list's category (a user's own list has none; Favorites is one, and it can't be deleted). */
val Folder.details: Category? get() = category
