package app.fields

import androidx.compose.runtime.MutableState
import app.sync.ListsScreenContent

/**
 * The list form's text fields: kind 4 edits the name and kind 5 the description of the
 * CreateListRequest held in [fieldState] (ListsScreenContent's cases 4 and 5).
 */
internal fun EditFieldContent(fieldState: MutableState<*>, kind: Int): ListsScreenContent =
    ListsScreenContent(fieldState, kind)
