package app.sync

import androidx.compose.runtime.MutableState

/**
 * [ListsScreenContent] for callers holding the state under a wider type (`MutableState<*>?`); the state
 * is the same object.
 */
@Suppress("UNCHECKED_CAST")
internal fun ListsScreenContent(stateHolder: MutableState<*>?, caseIndex: Int): ListsScreenContent =
    ListsScreenContent(stateHolder as MutableState<Any?>, caseIndex)
