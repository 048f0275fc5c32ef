/*
 * Map intent that carries a single MapMode value to the view model.
 */
package com.cyralor.app.ui.map

data class SetMapMode(val mode: MapMode) : MapIntent
