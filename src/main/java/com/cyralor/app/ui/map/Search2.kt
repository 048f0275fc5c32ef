/*
 * Map intent wrapping a search event; toString prints it as Search.
 */
package com.cyralor.app.ui.map

import app.search.SearchEvent as SearchAction

data class Search2(val action: SearchAction) : MapIntent {
    override fun toString(): String = "Search(action=$action)"
}
