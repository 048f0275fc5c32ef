/*
 * Carries the map state that MapScreenDestination encodes into its route and decodes back.
 */
package app.folder.nav

import com.cyralor.app.ui.map.MapStateSerializable

data class MapScreenDestinationNavArgs(val args: MapStateSerializable)
