/*
 * Search event carrying the selected entity; printed as Select(item=...).
 */
package app.search

import app.trail.SearchEntity

data class ItemSelect(val item: SearchEntity) : SearchEvent {

    override fun toString(): String = "Select(item=$item)"
}
