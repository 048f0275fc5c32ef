package com.cyralor.app.ui.map

/**
 * road is empty when public roads are disabled; MapEventHandler then sends emptyList().
 */
data class ShowDetails(val land: ArrayList<Any>, val road: List<Any>) : MapIntent
