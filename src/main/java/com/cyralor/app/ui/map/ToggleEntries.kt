/*
 * Map intent carrying an untyped list of items, and nothing more.
 */
package com.cyralor.app.ui.map

data class ToggleEntries(val items: List<Any>) : MapIntent
