// Stands in for the made-up name `location.LocationActivationRequest` (SimulateRouteRunnable):
// MapLibre's LocationComponentActivationOptions as its constructor takes them (context, style, location
// engine, engine request, component options, use the default engine), built through its builder.
package location

import android.content.Context
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.maps.Style

fun LocationActivationRequest(
    context: Context,
    style: Style,
    locationEngine: Any?,
    request: Any?,
    options: LocationComponentOptions?,
    useDefaultLocationEngine: Boolean
): LocationComponentActivationOptions =
    LocationComponentActivationOptions.builder(context, style)
        .locationEngine(locationEngine)
        .locationComponentOptions(options)
        .useDefaultLocationEngine(useDefaultLocationEngine)
        .build()
