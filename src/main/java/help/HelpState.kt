/*
 * Help UI state: the categories content slot plus a nullable chosen category, section and article.
 */
package help

import content.ContentSlot
import state.UiState

data class HelpState(
    val categories: ContentSlot,
    val category: HelpCategory?,
    val section: HelpSection?,
    val article: HelpArticle?,
) : UiState
