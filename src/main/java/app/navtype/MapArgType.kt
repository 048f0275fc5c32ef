package app.navtype

import com.cyralor.app.ui.map.MapScreenArgs

/**
 * Nav type of MapScreenDestination's "args" (the map screen's starting state).
 */
class MapArgType : JsonArgType<MapScreenArgs>(JsonArgCodec(MapScreenArgs.serializer())) {
    companion object {
        val instance = MapArgType()
    }
}
