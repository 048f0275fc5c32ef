package app.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The JSON form a serializable nav argument travels in (the route text, before it is percent-encoded).
 */
class JsonArgCodec<T>(private val serializer: KSerializer<T>, private val json: Json = Json) {
    fun encode(value: T): String = json.encodeToString(serializer, value)

    fun decode(text: String): T = json.decodeFromString(serializer, text)
}

/**
 * Nav type of a serializable argument: kept in the bundle as its JSON text, parsed from the route the
 * same way.
 */
open class JsonArgType<T : Any>(val codec: JsonArgCodec<T>) : NavType<T?>(false) {
    override fun put(bundle: Bundle, key: String, value: T?) {
        bundle.putString(key, value?.let(codec::encode))
    }

    override fun get(bundle: Bundle, key: String): T? = bundle.getString(key)?.let(codec::decode)

    override fun parseValue(value: String): T? = codec.decode(value)

    fun fromBundle(bundle: Bundle?, key: String): T? = bundle?.let { get(it, key) }

    /** The handle holds the route's text until a restored state puts the value itself there. */
    @Suppress("UNCHECKED_CAST")
    operator fun get(savedStateHandle: SavedStateHandle, key: String): T? =
        when (val value = savedStateHandle.get<Any?>(key)) {
            null -> null
            is String -> codec.decode(value)
            else -> value as T
        }
}
