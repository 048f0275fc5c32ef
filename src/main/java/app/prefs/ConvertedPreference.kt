package app.prefs

import app.api.ApiEndpoints
import app.datastore.DecodeException
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.first

/**
 * A typed value kept as text in a key-value store: [fromText] turns the stored text into the value,
 * [toText] turns a value into the text to store.
 */
class ConvertedPreference(
    val preferences: ApiEndpoints,
    private val fromText: (String) -> Any?,
    private val toText: (Any?) -> String,
) {
    /** Failures of the store pass through; a text that does not convert becomes a DecodeException. */
    fun decode(state: Result<Any?, Throwable>): Result<Any?, Throwable> {
        if (state.isErr) return state
        return try {
            Ok(fromText(state.value as String))
        } catch (e: Throwable) {
            Err(DecodeException(e))
        }
    }

    fun serialize(value: Any?): Any? = toText(value)
}

suspend fun readConverted(preference: ConvertedPreference, key: String): Result<Any?, Throwable> =
    preference.decode(preference.preferences.observe(key).first())
