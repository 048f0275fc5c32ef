// Stands in for the made-up name `mapstyle.StyleBuilder` (app/navigation4/MapReadyCallback2): MapLibre's
// Style.Builder; R8 merged its constructor with others, the kind (6) picks Style.Builder's.
package mapstyle

import com.mapbox.mapboxsdk.maps.Style

typealias StyleBuilder = Style.Builder

fun StyleBuilder(kind: Int): StyleBuilder = Style.Builder()
