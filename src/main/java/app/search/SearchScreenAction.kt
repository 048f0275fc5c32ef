/*
 * UI action that wraps a Search event for the search screen.
 */
package app.search

import app.ui.mvi.UiAction

data class SearchScreenAction(val action: Search) : UiAction
