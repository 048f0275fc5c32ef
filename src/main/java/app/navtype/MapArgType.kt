package app.navtype

import com.cyralor.app.ui.map.MapScreenArgs
import com.cyralor.app.ui.map.NoneState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * Nav type of MapScreenDestination's "args" (the map screen's starting state).
 */
class MapArgType : JsonArgType<MapScreenArgs>(JsonArgCodec(MapScreenArgs.serializer(), mapArgsJson)) {
    companion object {
        val instance = MapArgType()
    }
}

/**
 * NoneState is a Java class, which the sealed serializer of MapScreenArgs does not list: its own
 * serializer (serial name "com.cyralor.app.ui.map.MapScreenArgs.None") is registered for it here.
 */
@Suppress("UNCHECKED_CAST")
private val mapArgsJson = Json {
    serializersModule = SerializersModule {
        polymorphic(MapScreenArgs::class) {
            subclass(NoneState::class, NoneState.INSTANCE.serializer() as KSerializer<NoneState>)
        }
    }
}
