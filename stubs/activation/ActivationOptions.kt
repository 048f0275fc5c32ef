// Stands in for the made-up name `activation.ActivationOptions` (app/navigation4/StyleLoadedCallback):
// MapLibre's LocationComponentActivationOptions as its constructor takes them (context, style, location
// engine, engine request, component options, use the default engine), as location.LocationActivationRequest builds them.
package activation

import android.content.Context
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.maps.Style
import engine.EngineRequest
import location.LocationActivationRequest

fun ActivationOptions(
    context: Context,
    style: Style,
    locationEngine: Any?,
    request: EngineRequest,
    options: LocationComponentOptions?,
    useDefaultLocationEngine: Boolean
): LocationComponentActivationOptions =
    LocationActivationRequest(context, style, locationEngine, request, options, useDefaultLocationEngine)
