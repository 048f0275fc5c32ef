/*
 * Map intent carrying land and road lists taken from a Details result.
 */
package com.cyralor.app.ui.map

data class ShowDetails(val land: List<Any>, val road: List<Any>) : MapIntent
