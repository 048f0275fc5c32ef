package navtype

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.bundle.BundleStateHolder
import app.id.Id
import app.id.IdFactory

/**
 * Nav type of a folder id argument ("folderId" in the folder destinations' routes): the id travels as its
 * text (the uuid IdV2Serializer writes) and is parsed back through IdFactory.
 */
object ArgReader : BundleStateHolder(false) {
    override fun put(bundle: Bundle, key: String, value: Any?) {
        bundle.putString(key, (value as Id).toString())
    }

    override fun get(bundle: Bundle, key: String): Id? = bundle.getString(key)?.let(::parseValue)

    override fun parseValue(value: String): Id = IdFactory.fromString(value)

    /** The id as a route segment. */
    fun encode(value: Id): String = Uri.encode(value.toString())

    fun readNavArg(bundle: Bundle?, key: String): Id? = restoreValue(bundle, key) as Id?

    /** A SavedStateHandle holds the argument as the route gave it (text); a restored one may hold the id. */
    fun readNavArg(savedStateHandle: SavedStateHandle, key: String): Id? =
        when (val value = savedStateHandle.get<Any?>(key)) {
            null -> null
            is Id -> value
            else -> parseValue(value.toString())
        }
}
